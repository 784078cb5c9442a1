/*
 * Jumps the list to a letter picked on the side bar. The adapter maps the title's first character,
 * which must exist, to a position, and -1 leaves the list where it is.
 */
package cc.midevik.view;

import cc.midevik.listener.TitleListener;

final class SideBarListener implements TitleListener {
	final ListActivity activity;

	SideBarListener(ListActivity listActivity) {
		activity = listActivity;
	}

	public final void onTitleSelected(String title) {
		int i = activity.adapter.getPositionForSection(title
				.charAt(0));
		if (i != -1)
			activity.listView.setSelection(i);
	}
}
