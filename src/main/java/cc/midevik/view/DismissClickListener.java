/*
 * Popup click handler that dismisses the main activity's volume popup and then runs
 * MainActivity.exitApp for that activity.
 */
package cc.midevik.view;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
	final MainActivity activity;

	DismissClickListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	public final void onClick(View view) {
		activity.volumePopup.dismiss();
		MainActivity.exitApp(activity);
	}
}
