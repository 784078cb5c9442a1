/*
 * Drives the play button's pressed look and the play/pause toggle from raw touch events. On press,
 * it swaps the background to the pressed version of the icon that matches the service's current
 * state. On release, it restores the normal version and starts PlayToggleTask to play, resume or
 * pause. When no songs are loaded, it only shows a hint toast.
 */
package cc.midevik.view;

import android.os.RemoteException;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import cc.midevik.R;
import cc.midevik.service.MusicPlayerService;

final class PlayButtonTouchListener implements View.OnTouchListener {
    final PlayActivity activity;
    PlayButtonTouchListener(PlayActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        // With no songs there is nothing to play, so a toast is shown and the event is left
        // unhandled.
        if (MusicPlayerService.songs == null || MusicPlayerService.songs.size() == 0) {
            Toast.makeText(activity,
                    activity.getResources().getString(R.string.favourite_hit), Toast.LENGTH_LONG)
                    .show();
            return false;
        }

        switch (event.getAction()) {

        case MotionEvent.ACTION_DOWN:
            Log.i("CC", "ACTION_DOWN!!");
            try {
                // The playing state comes from the bound service, so a RemoteException can occur;
                // it is only logged and the image stays unchanged.
                if (!PlayActivity.service.isPlaying())
                    activity.playButton
                            .setBackgroundResource(R.drawable.stop_button_cycle_pressed);
                else
                    activity.playButton
                            .setBackgroundResource(R.drawable.pause_button_cycle_pressed);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            
            break;

        case MotionEvent.ACTION_UP:

        
            
            try {

                // The image is chosen from the state before the toggle, because PlayToggleTask
                // applies its change later.
                if (!PlayActivity.service.isPlaying())
                    activity.playButton
                            .setBackgroundResource(R.drawable.stop_button_cycle_normal);
                else
                    activity.playButton
                            .setBackgroundResource(R.drawable.pause_button_cycle_normal);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            new PlayToggleTask(this).execute();
            

            break;
        default:
            break;
        }

        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs.
        return false;
    }
}
