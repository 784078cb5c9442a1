/*
 * Supplies the view pager's pages from a fragment list passed in by the caller, and page titles
 * from a fixed array of five labels. The page count follows the list size, while getPageTitle
 * accepts only positions 0 to 4.
 */
package cc.midevik.view;

import android.support.v4.app.Fragment;

import java.util.ArrayList;

public final class TabPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
	private ArrayList fragments;
	private String[] titles = new String[] { "文件管理", "软件管理", "分类管理", "啥啥管理",
			"没有了" };

	public TabPagerAdapter(android.support.v4.app.FragmentManager fragmentManager,
			ArrayList fragmentList) {
		super(fragmentManager);
		fragments = fragmentList;
	}

	public final Fragment getItem(int position) {
		return (Fragment) fragments.get(position);
	}

	public final int getCount() {
		return fragments.size();
	}

	// 返回标题
	public final CharSequence getPageTitle(int position) {
		return titles[position];
	}

	public final int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}
}
