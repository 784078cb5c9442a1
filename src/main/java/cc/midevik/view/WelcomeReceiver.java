/*
 * Calls WelcomeActivity.refreshUi() for every broadcast it receives, so the welcome screen redraws
 * each time a broadcast it is registered for arrives.
 */
package cc.midevik.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class WelcomeReceiver extends BroadcastReceiver {
    final WelcomeActivity activity;

    WelcomeReceiver(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        activity.refreshUi();
    }

}
