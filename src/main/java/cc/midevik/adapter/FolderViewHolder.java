/*
 * Holds a folder row's title, subtitle, icon and action-button views, so FolderListAdapter looks
 * them up once per inflated row.
 */
package cc.midevik.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A ViewHolder class for the FolderListAdapter
 */
final class FolderViewHolder {
	final FolderListAdapter adapter;
	TextView title;
	TextView subtitle;
	ImageView icon;
	Button actionButton;

	FolderViewHolder(FolderListAdapter adapter) {
		this.adapter = adapter;
	}
}
