package cc.midevik.view;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
	final ListActivity activity;

	BackClickListener(ListActivity listActivity) {
		activity = listActivity;
	}

	public final void onClick(View view) {
		// finish unregisters the receiver as well.
		activity.finish();
	}
}
