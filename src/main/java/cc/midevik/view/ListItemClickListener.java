/*
 * Plays the tapped song: the list becomes the service's playlist, with the tapped index as
 * current. With "pause_able" off, every tap restarts playback. With it on, a tap on the song
 * already playing toggles pause and resume, and any other tap restarts.
 */
package cc.midevik.view;

import android.os.RemoteException;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import cc.midevik.model.Song;
import cc.midevik.service.MusicPlayerService;

final class ListItemClickListener implements AdapterView.OnItemClickListener {
	final ListActivity activity;

	ListItemClickListener(ListActivity listActivity) {
		activity = listActivity;
	}

	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Cleared on every tap, the footer row included, before anything else happens.
		MusicPlayerService.isStarted = false;
		// Position songList.size() is the footer row.
		if (position == activity.songList.size()) {
			Toast.makeText(activity, "共有" + activity.songList.size() + "首歌曲",
					Toast.LENGTH_SHORT).show();
			return;
		}
		try {
			// with "pause_able" set, tapping the current song toggles pause
			if (!WelcomeActivity.preferences.getBoolean("pause_able", false)) {
				MusicPlayerService.setPlaylist(activity.songList);
				MusicPlayerService.setCurrentIndex(position);
				PlayActivity.service.restart();
			} else {
				// Read before the playlist changes, so it names the song that was current.
				String currentTitle = PlayActivity.service.getTitle();
				MusicPlayerService.setPlaylist(activity.songList);
				MusicPlayerService.setCurrentIndex(position);
				// When nothing is playing, the tap always starts the song, whatever title was
				// current.
				if (!MusicPlayerService.playing) {
					PlayActivity.service.restart();
				} else if (currentTitle.equals(((Song) activity.songList.get(position)).getTitle())) {
					if (PlayActivity.service.isPlaying())
						PlayActivity.service.pause();
					else
						PlayActivity.service.resume();
				} else {
					PlayActivity.service.restart();
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
}
