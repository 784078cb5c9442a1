package cc.midevik.view;

import android.support.v4.view.ViewPager;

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
	 * State 1 means dragging. Once dragging stops, every fragment's letter overlay is hidden (4 is
	 * INVISIBLE) and its highlight is cleared.
	 */
	public final void onPageScrollStateChanged(int state) {
		if (state != 1) {
			// The views are null until each fragment has built its view, hence the pair checks.
			if ((activity.playFragment.letterView != null)
					&& (activity.playFragment.sideBar != null)) {
				activity.playFragment.letterView.setVisibility(4);
				activity.playFragment.sideBar.clearHighlight();
			}
			if ((activity.songsFragment.letterView != null)
					&& (activity.songsFragment.sideBar != null)) {
				activity.songsFragment.letterView.setVisibility(4);
				activity.songsFragment.sideBar.clearHighlight();
			}
			if ((activity.albumsFragment.titleView != null)
					&& (activity.albumsFragment.sideBar != null)) {
				activity.albumsFragment.titleView.setVisibility(4);
				activity.albumsFragment.sideBar.clearHighlight();
			}
			if ((activity.settingsFragment.titleView != null)
					&& (activity.settingsFragment.sideBar != null)) {
				activity.settingsFragment.titleView.setVisibility(4);
				activity.settingsFragment.sideBar.clearHighlight();
			}
		}
	}
}
