package cc.midevik.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

final class GuideHandler extends Handler {
	final GuideActivity activity;

	GuideHandler(GuideActivity guideActivity) {
		activity = guideActivity;
	}

	/**
	 * Arrives once the splash delay is over: opens the welcome screen and closes the splash.
	 */
	public final void handleMessage(Message msg) {
		activity.startActivity(new Intent(activity, WelcomeActivity.class));
		// The splash is finished, so back from the welcome screen does not return to it.
		activity.finish();
	}
}
