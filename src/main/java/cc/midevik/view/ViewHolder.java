/*
 * Groups one row's layout, icon and label views with the main activity they belong to; it has no
 * behaviour of its own.
 */
package cc.midevik.view;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class ViewHolder {
	final MainActivity activity;
	public LinearLayout layout;
	public ImageView icon;
	public TextView label;

	public ViewHolder(MainActivity mainActivity,
			LinearLayout linearLayout,
			ImageView imageView, TextView textView) {
		activity = mainActivity;
		layout = linearLayout;
		icon = imageView;
		label = textView;
	}
}
