/*
 * Opens SettingActivity from PlayActivity, then dismisses PlayActivity's volume popup so it is not
 * left showing.
 */
package cc.midevik.view;

import android.content.Intent;
import android.view.View;

import cc.midevik.setting.SettingActivity;

final class OpenSettingsListener implements View.OnClickListener {

    final PlayActivity activity;

    OpenSettingsListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
        activity.volumePopup.dismiss();
    }
}
