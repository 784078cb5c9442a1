package cc.midevik.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * ViewHolder ---
 * An additional layer to the ListView. usually needed, since ListView is constantly clearing up
 * part of child's views for re-use
 */
final class SongViewHolder {
	/**
	 * Caches the views of one song row so getView skips repeated findViewById calls.
	 */
	final SongListAdapter adapter;
	TextView title;
	TextView artist;
	ImageView favoriteIcon;
	RelativeLayout itemLayout;
	View playingIndicator;

	SongViewHolder(SongListAdapter adapter) {
		this.adapter = adapter;
	}
}
