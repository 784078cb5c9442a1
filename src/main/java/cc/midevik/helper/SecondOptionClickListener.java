/*
 * Forwards a click on the options dialog's second row to the PositionListener as the clicked
 * view's resource id.
 */
package cc.midevik.helper;

import android.view.View;

import cc.midevik.listener.PositionListener;

final class SecondOptionClickListener implements View.OnClickListener {
	
	private final PositionListener callback;
	
	SecondOptionClickListener(PositionListener pListener) {
		callback = pListener;
	}
	
	@Override
	public final void onClick(View v) {
		callback.onPosition(v.getId());
	}
}
