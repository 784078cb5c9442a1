/*
 * Handles the main screen's broadcasts. Both "update_imgalbum_data" and "update_data" refresh the
 * now-playing info. Only "update_data" also swaps the album art, to NotificationHelper.albumArt
 * or, when that is null, the launcher icon.
 */
package cc.midevik.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cc.midevik.R;
import cc.midevik.helper.NotificationHelper;

final class MainReceiver extends BroadcastReceiver {
	final MainActivity activity;

	MainReceiver(MainActivity mainActivity) {
		activity = mainActivity;
	}

	public final void onReceive(Context context,
			Intent intent) {
		if (intent.getAction().equals(
				"update_imgalbum_data"))
			activity.updateNowPlaying();
		if (intent.getAction().equals("update_data")) {
			activity.updateNowPlaying();
			if (NotificationHelper.albumArt != null) {
				activity.albumArt
						.setImageBitmap(NotificationHelper.albumArt);
				return;
			}
			activity.albumArt
					.setImageResource(R.drawable.ic_launcher);
			return;
		}
	}
}
