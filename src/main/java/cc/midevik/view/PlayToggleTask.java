/*
 * Performs the play-button toggle on the main thread after an empty background step. A playing
 * service is paused. A stopped one is resumed if MusicPlayerService.playing is set, and restarted
 * otherwise.
 */
package cc.midevik.view;

import android.os.AsyncTask;
import android.os.RemoteException;

import cc.midevik.service.MusicPlayerService;

final class PlayToggleTask extends AsyncTask<Void, Void, String> {

    final PlayButtonTouchListener touchListener;

    PlayToggleTask(PlayButtonTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    protected final String doInBackground(Void... params) {
        return null;
    }

    @Override
    protected final void onPostExecute(String result) {
        try {
            if (!PlayActivity.service.isPlaying()) {
                if (!MusicPlayerService.playing)
                    PlayActivity.service.restart();
                else
                    PlayActivity.service.resume();
            } else {
                PlayActivity.service.pause();
            }

        } catch (RemoteException e) {
            // A remote failure is only logged, and the playback state stays as it was.
            e.printStackTrace();
        }

        super.onPostExecute(result);
    }
}
