/*
 * Turns seek bar moves into service seeks. A drag sets the activity's dragging flag and seeks
 * once, on release; any other user change seeks at once.
 */
package cc.midevik.playing.view;

import android.widget.SeekBar;

final class NowPlaySeekListener implements SeekBar.OnSeekBarChangeListener {
	final NowPlayActivity activity;

	NowPlaySeekListener(NowPlayActivity nowPlayActivity) {
		activity = nowPlayActivity;
	}

	public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
		// Key presses seek at once; a drag seeks once, when it ends.
		if (fromUser && !activity.dragging) {
			activity.seekTo(progress);
		}
	}

	public final void onStartTrackingTouch(SeekBar bar) {
		activity.dragging = true;
	}

	public final void onStopTrackingTouch(SeekBar bar) {
		activity.dragging = false;
		// The progress is a position in milliseconds, because refreshProgress sets the bar's max
		// to the duration.
		activity.seekTo(bar.getProgress());
	}
}
