package cc.midevik.view;

import android.support.v4.view.bl;

final class PageChangeListener implements bl {
	final MainActivity activity;

	PageChangeListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	public final void a(int position) {
		activity.selectTab(position);
	}

	public final void a(int position, float offset) {
	}

	/**
	 * State 1 means dragging. Once dragging stops, every fragment's letter overlay is hidden (4 is
	 * INVISIBLE) and its highlight is cleared.
	 */
	public final void b(int state) {
		if (state != 1) {
			// The views are null until each fragment has built its view, hence the pair checks.
			if ((activity.playFragment.titleView != null)
					&& (activity.playFragment.sideBar != null)) {
				activity.playFragment.titleView.setVisibility(4);
				activity.playFragment.sideBar.clearHighlight();
			}
			if ((activity.songsFragment.titleView != null)
					&& (activity.songsFragment.sideBar != null)) {
				activity.songsFragment.titleView.setVisibility(4);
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
