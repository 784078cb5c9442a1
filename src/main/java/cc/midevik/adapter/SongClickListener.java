/*
 * Forwards a click on a song row or its favorite icon to the adapter's ItemButtonListener, passing
 * the clicked view's id and the row position fixed when the listener was built.
 */
package cc.midevik.adapter;

import android.view.View;

/**
 * used as components' onListener to process clicks
 */
final class SongClickListener implements View.OnClickListener {
	final SongListAdapter adapter;
	int position;

	public SongClickListener(SongListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public final void onClick(View v) {
		// Clicks are dropped until setItemListener has been given a non-null listener.
		if (this.adapter.itemListener != null) {
			this.adapter.itemListener.onButtonClick(v.getId(), this.position);
		}
	}
}
