package cc.midevik.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import cc.midevik.view.WelcomeActivity;

final class ControlReceiver extends BroadcastReceiver {
	final MusicPlayerService service;

	ControlReceiver(MusicPlayerService paramPlayer) {
		this.service = paramPlayer;
	}

	public final void onReceive(Context paramContext, Intent paramIntent) {
		if ("notify_play".equals(paramIntent.getAction()))
			try {
				if (MusicPlayerService.mediaPlayer.isPlaying())
					service.binder.pause();
				else
					service.binder.resume();
			} catch (Exception localException3) {
				localException3.printStackTrace();
			}
		else if ("notify_next".equals(paramIntent.getAction()))
			try {
				service.binder.next();
			} catch (RemoteException localRemoteException) {
				localRemoteException.printStackTrace();
			}
		else if ("notify_previous".equals(paramIntent.getAction()))
			try {
				service.binder.previous();
			} catch (RemoteException localRemoteException1) {
				localRemoteException1.printStackTrace();
			}
		if (Intent.ACTION_HEADSET_PLUG.equals(paramIntent.getAction()))
			if (paramIntent.getIntExtra("state", 0) == 1) {
				if (WelcomeActivity.preferences.getBoolean("push_phone_start", false)) {
					if (MusicPlayerService.playing) {
						if (!MusicPlayerService.mediaPlayer.isLooping())
							try {
								service.binder.resume();
							} catch (RemoteException localRemoteException3) {
								localRemoteException3.printStackTrace();
							}
					}
					Log.i("CC", "插入耳机");
				}
			} else if ((paramIntent.getIntExtra("state", 0) == 0)
					&& (WelcomeActivity.preferences.getBoolean("pull_phone_pause", false))) {
				if (MusicPlayerService.playing)
					if (MusicPlayerService.mediaPlayer.isPlaying())
						try {
							service.binder.pause();
						} catch (RemoteException localRemoteException2) {
							localRemoteException2.printStackTrace();
						}
				Log.i("CC", "拔出耳机");
			}
	}
}
