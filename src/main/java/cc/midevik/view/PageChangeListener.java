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
		if (state != ViewPager.SCROLL_STATE_DRAGGING) {
			// The views are null until each fragment has built its view, hence the pair checks.
			if ((activity.playFragment.letterView != null)
					&& (activity.playFragment.sideBar != null)) {
				activity.playFragment.letterView.setVisibility(View.INVISIBLE);
				activity.playFragment.sideBar.clearHighlight();
			}
			if ((activity.songsFragment.letterView != null)
					&& (activity.songsFragment.sideBar != null)) {
				activity.songsFragment.letterView.setVisibility(View.INVISIBLE);
				activity.songsFragment.sideBar.clearHighlight();
			}
			if ((activity.albumsFragment.titleView != null)
					&& (activity.albumsFragment.sideBar != null)) {
				activity.albumsFragment.titleView.setVisibility(View.INVISIBLE);
				activity.albumsFragment.sideBar.clearHighlight();
			}
			if ((activity.settingsFragment.titleView != null)
					&& (activity.settingsFragment.sideBar != null)) {
				activity.settingsFragment.titleView.setVisibility(View.INVISIBLE);
				activity.settingsFragment.sideBar.clearHighlight();
			}
		}
	}
}
