package cc.midevik.view;

import android.view.View;

/**
 * Finishes only the given screen; the screen below it in the back stack shows again.
 */
public final class BackClickListener implements View.OnClickListener {
	final PlayActivity activity;

	public BackClickListener(PlayActivity playActivity) {
		activity = playActivity;
	}

	public final void onClick(View view) {
		// ListActivity unregisters its receiver when the finished screen is destroyed.
		activity.finish();
	}
}
