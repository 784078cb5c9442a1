package cc.midevik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import cc.midevik.R;
import cc.midevik.model.SectionedName;

import java.util.ArrayList;
import java.util.List;

/**
 * (for navigation) an adapter that sections a list of names
 */
public final class LetterSongAdapter extends BaseAdapter implements SectionIndexer {
	private Context context;
	private List songs;
	private String sectionKey;

	/**
	 * @param songs   : list of sectioned-names -- list of keys for the sections
	 * @param context : the context that the call came from
	 * @param key     : key for the section
	 */
	public LetterSongAdapter(ArrayList songs, Context context, String key) {
		// Stored but never read within this class.
		this.sectionKey = key;
		this.context = context;
		this.songs = songs;
	}

	public final int getCount() {
		return this.songs.size();
	}

	public final Object getItem(int position) {
		// Returns the index itself rather than the element; callers must look up songs themselves.
		return position;
	}

	public final long getItemId(int id) {
		return id;
	}

	/*
	* Sectioning -- building the Navigation-on-touch functionality
	*/
	public final int getPositionForSection(int section) {
		// A linear scan that returns the first row whose uppercased letter equals the section
		// char, e.g. section 'B' (66) matches "b…". Returns -1 when nothing matches, and throws on
		// an empty letter string.
		for (int i = 0; i < this.getCount(); i++) {
			String l = ((SectionedName) songs.get(i)).getLetter();
			// check the first character
			char firstChar = l.toUpperCase().charAt(0);
			if (firstChar == section) return i;
		}
		return -1;
	}

	public final int getSectionForPosition(int position) {
		// The letter is not uppercased here, unlike getPositionForSection, so "b" maps to 98 while
		// looking up 98 would find no row.
		return ((SectionedName) songs.get(position)).getLetter().charAt(0);
	}

	public final Object[] getSections() {
		// Returns no section labels, so an indexer gets no list of sections to show.
		return null;
	}

	/**
	 * The ViewHolder pattern
	 */
	public final View getView(int position, View convertView, ViewGroup parent) {
		// initilaize a view holder
		LetterViewHolder holder;
		if (convertView == null) {
			holder = new LetterViewHolder(this);
			LayoutInflater inflater = LayoutInflater.from(context);
			// Inflated with no parent, so the layout params of the item's root are not applied.
			convertView = inflater.inflate(R.layout.standard_list_item, null);
			holder.title = (TextView) convertView.findViewById(R.id.textview_item_title);
			holder.icon = (ImageView) convertView.findViewById(R.id.imageView_item_icon);
			// Recycled rows later get their holder back through getTag instead of repeating the
			// findViewById calls.
			convertView.setTag(holder);// bundle the VH with the view
		} else {
			holder = (LetterViewHolder) convertView.getTag();
		}

		// Only the title is bound; icon is looked up but never set here.
		holder.title.setText(((SectionedName) songs.get(position)).getName());
		return convertView;
	}
}
