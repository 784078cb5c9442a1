/*
 * Callback that receives one int position from whatever calls it.
 */
package cc.midevik.listener;

public interface PositionListener {
	void onPosition(int position);
}
