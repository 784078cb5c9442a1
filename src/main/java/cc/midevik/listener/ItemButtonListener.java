package cc.midevik.listener;

/**
 * Handle the click event
 */
public interface ItemButtonListener {
	/**
	 * viewId is the id of the clicked view, so one listener can tell the row apart from its heart
	 * icon.
	 */
	void onButtonClick(int viewId, int position);
}
