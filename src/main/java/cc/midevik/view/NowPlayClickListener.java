/*
 * Click handler that opens the now-playing activity from the main activity; besides that activity
 * reference it keeps no state.
 */
package cc.midevik.view;

import android.content.Intent;
import android.view.View;

import cc.midevik.playing.view.NowPlayActivity;

final class NowPlayClickListener implements View.OnClickListener {
	final MainActivity activity;

	NowPlayClickListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	public final void onClick(View view) {
		activity.startActivity(new Intent(activity,
				NowPlayActivity.class));
	}
}
