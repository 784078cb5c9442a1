/*
 * Opens NowPlayActivity from the welcome screen when its view is clicked, with no extras attached.
 */
package cc.midevik.view;

import android.content.Intent;
import android.view.View;

import cc.midevik.playing.view.NowPlayActivity;

final class WelcomeNowPlayClickListener implements View.OnClickListener {

    final WelcomeActivity activity;

    WelcomeNowPlayClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, NowPlayActivity.class));
    }
}
