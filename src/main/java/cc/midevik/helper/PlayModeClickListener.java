/*
 * Forwards each play-mode row click to the PositionListener as the clicked row's view id; a single
 * instance serves all five rows.
 */
package cc.midevik.helper;

import android.view.View;

import cc.midevik.listener.PositionListener;

final class PlayModeClickListener implements View.OnClickListener {
	
	final DialogHelper owner;
	PositionListener callback;
	
	public PlayModeClickListener(DialogHelper dh, PositionListener pListener) {
		owner = dh; 
		callback = pListener;
	}

	@Override
	public final void onClick(View v) {
		callback.onPosition(v.getId());
	}
}
