/*
 * Keeps the side bar's letter in step with the list: on each scroll callback it takes the first
 * visible song from the activity's songList and passes that song's section letter to the side bar.
 * An empty list or missing list view skips the update.
 */
package cc.midevik.view;

import android.widget.AbsListView;

import cc.midevik.model.Song;

final class ListScrollListener implements AbsListView.OnScrollListener {
	final ListActivity activity;

	ListScrollListener(ListActivity listActivity) {
		activity = listActivity;
	}

	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		if (activity.listView != null && activity.songList.size() != 0) {
			int i = activity.listView.getFirstVisiblePosition();
			activity.sideBar
					.setCurrentLetter(((Song) activity.songList.get(i)).getSectionLetter());
		}
	}

	public final void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
