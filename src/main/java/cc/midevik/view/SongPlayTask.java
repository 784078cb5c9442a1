/*
 * Starts playback for a tapped song on the main thread after an empty background step. In both
 * branches, the playlist becomes the full song list and the current index becomes the tapped row.
 * Without the "pause_able" preference, it restarts playback every time. With it, a tap on the song
 * already loaded pauses or resumes instead.
 */
package cc.midevik.view;

import android.os.AsyncTask;
import android.os.RemoteException;

import cc.midevik.service.MusicPlayerService;

final class SongPlayTask extends AsyncTask<Void, Void, String> {

    final SongItemClickListener itemListener;
    private final int position;

    SongPlayTask(SongItemClickListener itemListener, int position) {
        this.itemListener = itemListener;
        this.position = position;
    }

    @Override
    protected final String doInBackground(Void... params) {
        return null;
    }

    @Override
    protected final void onPostExecute(String result) {
        try {
            // with "pause_able" set, tapping the current song toggles pause
            if (!WelcomeActivity.preferences.getBoolean("pause_able", false)) {
                MusicPlayerService.setPlaylist(MusicPlayerService.songs);
                MusicPlayerService.setCurrentIndex(position);
                PlayActivity.service.restart();
            } else {
                // The title is captured before setCurrentIndex, so it names the song the service
                // had before this tap.
                String currentTitle = PlayActivity.service.getTitle();
                MusicPlayerService.setPlaylist(MusicPlayerService.songs);
                MusicPlayerService.setCurrentIndex(position);
                if (!MusicPlayerService.playing) {
                    PlayActivity.service.restart();
                    return;
                } else {
                    // Songs are matched by title only. For example, with song A playing, tapping
                    // any row whose title equals A's pauses playback instead of restarting it.
                    if (currentTitle.equals(MusicPlayerService.songs.get(position).getTitle())) {

                        if (PlayActivity.service.isPlaying())
                            PlayActivity.service.pause();
                        else
                            PlayActivity.service.resume();

                    } else {
                        PlayActivity.service.restart();
                    }
                }
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        super.onPostExecute(result);
    }
}
