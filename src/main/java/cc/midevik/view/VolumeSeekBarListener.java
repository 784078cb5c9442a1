/*
 * Applies the volume seek bar's value directly as the music stream volume on every progress
 * change, whether the change comes from the user or from code. For example, progress 7 sets the
 * music stream to volume step 7.
 */
package cc.midevik.view;

import android.media.AudioManager;
import android.widget.SeekBar;

final class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    private final AudioManager audioManager;
    final PlayActivity activity;
    VolumeSeekBarListener(PlayActivity activity, AudioManager audioManager) {
        this.activity = activity;
        this.audioManager = audioManager;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A flags value of 0 means the change is applied without showing the system volume panel
        // or playing a sound.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

}
