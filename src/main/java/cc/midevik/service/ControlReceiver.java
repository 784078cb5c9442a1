/*
 * Turns notification button broadcasts and headset plug events into calls on the service's own
 * binder. Remote controls therefore go through the same pause, resume, next and previous logic as
 * bound clients. Headset handling is gated by two boolean preferences.
 */
package cc.midevik.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import cc.midevik.view.WelcomeActivity;

final class ControlReceiver extends BroadcastReceiver {
	final MusicPlayerService service;

	ControlReceiver(MusicPlayerService service) {
		this.service = service;
	}

	public final void onReceive(Context context, Intent intent) {
		if ("notify_play".equals(intent.getAction()))
			try {
				// Toggles based on the player's real state rather than the playing flag.
				if (MusicPlayerService.mediaPlayer.isPlaying())
					service.binder.pause();
				else
					service.binder.resume();
			} catch (Exception e) {
				e.printStackTrace();
			}
		else if ("notify_next".equals(intent.getAction()))
			try {
				service.binder.next();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		else if ("notify_previous".equals(intent.getAction()))
			try {
				service.binder.previous();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		// This is a separate if rather than else-if, but only the headset action can match it.
		if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction()))
			if (intent.getIntExtra("state", 0) == 1) {
				if (WelcomeActivity.preferences.getBoolean("push_phone_start", false)) {
					if (MusicPlayerService.playing) {
						// Resuming is skipped when the player is set to loop.
						if (!MusicPlayerService.mediaPlayer.isLooping())
							try {
								service.binder.resume();
							} catch (RemoteException e) {
								e.printStackTrace();
							}
					}
					Log.i("CC", "插入耳机");
				}
			} else if ((intent.getIntExtra("state", 0) == 0)
					&& (WelcomeActivity.preferences.getBoolean("pull_phone_pause", false))) {
				// Pauses only when a track is loaded and actually sounding, so an already paused
				// player is left alone.
				if (MusicPlayerService.playing)
					if (MusicPlayerService.mediaPlayer.isPlaying())
						try {
							service.binder.pause();
						} catch (RemoteException e) {
							e.printStackTrace();
						}
				Log.i("CC", "拔出耳机");
			}
	}
}
