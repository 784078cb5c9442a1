package cc.midevik.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A ViewHolder class for the FavoriteListAdapter
 */
final class FavoriteViewHolder {
	/**
	 * Caches the child views of one favorite row.
	 */
	final FavoriteListAdapter adapter;
	TextView title;
	TextView subtitle;
	ImageView icon;
	Button actionButton;

	FavoriteViewHolder(FavoriteListAdapter adapter) {
		this.adapter = adapter;
	}
}
