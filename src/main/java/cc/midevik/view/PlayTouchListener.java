/*
 * Touch handler for the main activity's play button. On press it shows the pressed form of the
 * current icon. On release it shows the icon for the state after the toggle, so a paused track
 * gets the pause icon, and it starts PlayStateTask to do the toggle. Returning false leaves the
 * event unconsumed, so the view's own handling still runs.
 */
package cc.midevik.view;

import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;

import cc.midevik.R;

final class PlayTouchListener implements View.OnTouchListener {
	final MainActivity activity;

	PlayTouchListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	public final boolean onTouch(View view,
			MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			try {
				if (!PlayActivity.service.isPlaying())
					activity.playButton
							.setBackgroundResource(R.drawable.ic_media_play_down);
				else
					activity.playButton
							.setBackgroundResource(R.drawable.ic_media_pause_down);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			break;
		case MotionEvent.ACTION_UP:
			try {
				if (!PlayActivity.service.isPlaying())
					activity.playButton
							.setBackgroundResource(R.drawable.ic_media_pause);
				else
					activity.playButton
							.setBackgroundResource(R.drawable.ic_media_play);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			new PlayStateTask(this).execute();
			break;
		default:
			break;
		}
		return false;

	}
}
