/*
 * Forwards a click on its view to the exitApp() method of the owning PlayActivity.
 */
package cc.midevik.view;

import android.view.View;

final class ExitClickListener implements View.OnClickListener {
    final PlayActivity activity;
    ExitClickListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.exitApp();
    }

}
