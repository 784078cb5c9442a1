/*
 * Links the view pager to the main activity's tabs. Selecting a page selects the matching tab.
 * When the scroll state leaves dragging, each of the four list fragments has its floating letter
 * view hidden and its side-bar highlight cleared. The null checks skip fragments whose views have
 * not been created yet.
 */
package cc.midevik.view;

import android.support.v4.view.ViewPager;
import android.view.View;

final class PageChangeListener implements ViewPager.OnPageChangeListener {
	final MainActivity activity;

	PageChangeListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	public final void onPageSelected(int position) {
		activity.selectTab(position);
	}

	public final void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	/**
	 * Once dragging stops, every fragment's letter overlay is hidden and its highlight is cleared.
	 */
	public final void onPageScrollStateChanged(int state) {
		// True for both the idle and settling states, so the cleanup can run twice in one swipe.
		// The album and folder fragments name their overlay titleView rather than letterView.
		if (state != ViewPager.SCROLL_STATE_DRAGGING) {
			if ((activity.allSongsFragment.letterView != null)
					&& (activity.allSongsFragment.sideBar != null)) {
				activity.allSongsFragment.letterView.setVisibility(View.INVISIBLE);
				activity.allSongsFragment.sideBar.clearHighlight();
			}
			if ((activity.artistsFragment.letterView != null)
					&& (activity.artistsFragment.sideBar != null)) {
				activity.artistsFragment.letterView.setVisibility(View.INVISIBLE);
				activity.artistsFragment.sideBar.clearHighlight();
			}
			if ((activity.albumsFragment.titleView != null)
					&& (activity.albumsFragment.sideBar != null)) {
				activity.albumsFragment.titleView.setVisibility(View.INVISIBLE);
				activity.albumsFragment.sideBar.clearHighlight();
			}
			if ((activity.foldersFragment.titleView != null)
					&& (activity.foldersFragment.sideBar != null)) {
				activity.foldersFragment.titleView.setVisibility(View.INVISIBLE);
				activity.foldersFragment.sideBar.clearHighlight();
			}
		}
	}
}
