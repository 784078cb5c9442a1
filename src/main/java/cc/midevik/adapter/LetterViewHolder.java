package cc.midevik.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * A ViewHolder class for the LetterSongAdapter
 */
final class LetterViewHolder {
	/**
	 * Links back to the owning adapter; the holder's other fields cache child views of a single
	 * row.
	 */
	final LetterSongAdapter adapter;
	TextView title;
	ImageView icon;

	LetterViewHolder(LetterSongAdapter adapter) {
		this.adapter = adapter;
	}
}
