package cc.midevik.playing.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class NowPlayReceiver extends BroadcastReceiver {
	final NowPlayActivity activity;

	NowPlayReceiver(NowPlayActivity nowPlayActivity) {
		activity = nowPlayActivity;
	}

	/**
	 * A new track ("update_data") or its lyrics ("update_lrc"): the whole screen is refreshed.
	 */
	public final void onReceive(Context context, Intent intent) {
		// Runs on the main thread, since the receiver was registered without a handler, so views
		// can be updated here.
		activity.refreshScreen();
	}
}
