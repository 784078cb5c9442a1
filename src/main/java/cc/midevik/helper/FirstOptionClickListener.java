/*
 * Forwards a click on the options dialog's first row to the PositionListener as the clicked view's
 * resource id.
 */
package cc.midevik.helper;

import android.view.View;

import cc.midevik.listener.PositionListener;

final class FirstOptionClickListener implements View.OnClickListener {
	
	private final PositionListener callback;
	
	FirstOptionClickListener(PositionListener pListener) {
		callback = pListener;
	}
	
	@Override
	public final void onClick(View v) {
		callback.onPosition(v.getId());
	}
}
