/*
 * For any intent it is registered for, runs the list activity's track-change hook first and then
 * refreshes its playback controls.
 */
package cc.midevik.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class RefreshReceiver extends BroadcastReceiver {
	final ListActivity activity;

	RefreshReceiver(ListActivity listActivity) {
		activity = listActivity;
	}

	public final void onReceive(Context context,
			Intent intent) {
		activity.onTrackChanged();
		activity.refreshUi();
	}
}
