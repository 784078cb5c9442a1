/*
 * Callback receiving a selected title string from whatever calls it.
 */
package cc.midevik.listener;

public interface TitleListener {
	void onTitleSelected(String title);
}
