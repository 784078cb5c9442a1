/*
 * Toggles playback through the shared proxy. doInBackground does no work, so the toggle runs in
 * onPostExecute on the UI thread. A playing track is paused, a paused track resumes, and when no
 * track has been started yet the service restarts.
 */
package cc.midevik.view;

import android.os.AsyncTask;
import android.os.RemoteException;

import cc.midevik.service.MusicPlayerService;

final class PlayStateTask extends AsyncTask<Void, Void, String> {
	final PlayTouchListener listener;

	PlayStateTask(PlayTouchListener playTouchListener) {
		listener = playTouchListener;
	}

	protected final String doInBackground(Void[] params) {
		return null;
	}

	protected final void onPostExecute(String result) {
		try {
			if (!PlayActivity.service.isPlaying()) {
				if (!MusicPlayerService.playing) {
					PlayActivity.service.restart();
				} else {
					PlayActivity.service.resume();
				}
			} else {
				PlayActivity.service.pause();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		super.onPostExecute(result);
	}
}
