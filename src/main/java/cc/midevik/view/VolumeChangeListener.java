package cc.midevik.view;

import android.media.AudioManager;
import android.widget.SeekBar;

final class VolumeChangeListener implements
		SeekBar.OnSeekBarChangeListener {
	final MainActivity activity;
	private final AudioManager audioManager;

	VolumeChangeListener(MainActivity mainActivity,
			AudioManager manager) {
		activity = mainActivity;
		audioManager = manager;
	}

	/**
	 * Writes to the music stream with no flags, so no system volume panel is shown; it also fires
	 * for changes made in code.
	 */
	public final void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
	}

	public final void onStartTrackingTouch(SeekBar seekBar) {
	}

	public final void onStopTrackingTouch(SeekBar seekBar) {
	}
}
