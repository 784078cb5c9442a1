/*
 * Chooses what plays after a track ends. On each completion it reads the play_mode preference,
 * moves the shared MusicPlayerService.currentIndex, then calls playCurrent. List modes step the
 * index forward with wraparound, single modes replay the same index, and random mode picks any
 * index. The once modes also post a message to the service handler 10 ms after restarting, which
 * PlaybackHandler turns into a pause.
 */
package cc.midevik.service;

import android.media.MediaPlayer;
import android.util.Log;

import cc.midevik.view.WelcomeActivity;

import java.util.Random;

final class CompletionListener implements MediaPlayer.OnCompletionListener {
	final MusicPlayerService service;

	CompletionListener(MusicPlayerService service) {
		this.service = service;
	}

	public final void onCompletion(MediaPlayer mp) {
		// In list_once mode the index moves on and playback resumes freely until the last track
		// finishes. There the wrap takes it back to the start: with 5 songs, index 4 becomes
		// (4+1)%5 = 0, that track loads, and the delayed pause follows.
		if (WelcomeActivity.preferences.getString("play_mode", "").equals("list_once")) {
			if (MusicPlayerService.currentIndex == MusicPlayerService.playlist.size() - 1) {
				// The index advances only when the last load succeeded; if playing is false, the
				// same index is loaded again.
				if (MusicPlayerService.playing) {
					String playMode = WelcomeActivity.preferences.getString("play_mode", "");
					if (playMode.equals("random"))
						MusicPlayerService.currentIndex = new Random().nextInt(MusicPlayerService.playlist.size());
					else
						MusicPlayerService.currentIndex = ((MusicPlayerService.currentIndex + 1) % MusicPlayerService.playlist.size());
				}
				service.playCurrent();
				this.service.handler.sendEmptyMessageDelayed(0, 10L);
				Log.i("CC", "当前是顺序播放");
			} else {
				if (MusicPlayerService.playing) {
					String playMode = WelcomeActivity.preferences.getString("play_mode", "");
					if (playMode.equals("random"))
						MusicPlayerService.currentIndex = new Random().nextInt(MusicPlayerService.playlist.size());
					else
						MusicPlayerService.currentIndex = ((MusicPlayerService.currentIndex + 1) % MusicPlayerService.playlist.size());
				}
				service.playCurrent();
			}
		} else if (WelcomeActivity.preferences.getString("play_mode", "").equals("list_quee")) {
			if (MusicPlayerService.playing) {
				String playMode = WelcomeActivity.preferences.getString("play_mode", "");
				if (playMode.equals("random"))
					MusicPlayerService.currentIndex = new Random().nextInt(MusicPlayerService.playlist.size());
				else {
					MusicPlayerService.currentIndex = ((MusicPlayerService.currentIndex + 1) % MusicPlayerService.playlist.size());
				}
			}
			this.service.playCurrent();
			Log.i("CC", "当前是列表循环模式");
		} else if (WelcomeActivity.preferences.getString("play_mode", "").equals("single_once")) {
			// In single_once mode the same index is reloaded, then the same delayed pause message
			// is posted.
			service.playCurrent();
			this.service.handler.sendEmptyMessageDelayed(0, 10L);
			Log.i("CC", "当前是单曲模式");
		} else if (WelcomeActivity.preferences.getString("play_mode", "").equals("single_quee")) {
			service.playCurrent();
			Log.i("CC", "当前是单曲循环模式");
		} else if (WelcomeActivity.preferences.getString("play_mode", "").equals("random")) {
			// nextInt(size) yields 0 to size-1, so the track that just ended can be picked again.
			MusicPlayerService.currentIndex = new Random().nextInt(MusicPlayerService.playlist.size());
			service.playCurrent();
			Log.i("CC", "当前是随机模式");
		} else {
			// An unknown or unset play_mode, which defaults to "", falls back to the list-loop
			// behaviour.
			if (MusicPlayerService.playing) {
				String playMode = WelcomeActivity.preferences.getString("play_mode", "");
				if (playMode.equals("random"))
					MusicPlayerService.currentIndex = new Random().nextInt(MusicPlayerService.playlist.size());
				else
					MusicPlayerService.currentIndex = ((MusicPlayerService.currentIndex + 1) % MusicPlayerService.playlist.size());
			}
			service.playCurrent();
		}
	}
}
