/*
 * Opens the settings screen from the main activity, then dismisses that activity's volume popup.
 */
package cc.midevik.view;

import android.content.Intent;
import android.view.View;

import cc.midevik.setting.SettingActivity;

final class SettingClickListener implements View.OnClickListener {
	final MainActivity activity;

	SettingClickListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	public final void onClick(View view) {
		Intent intent = new Intent(activity,
				SettingActivity.class);
		activity.startActivity(intent);
		activity.volumePopup.dismiss();
	}
}
