package cc.midevik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import cc.midevik.R;
import cc.midevik.model.FolderEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Items must be FolderEntry; the sections come from getSectionKey.
 */
public final class FolderListAdapter extends BaseAdapter implements SectionIndexer {
	/**
	 * Holds FolderEntry items only; every accessor casts each element without checking.
	 */
	private List folders;
	private Context context;

	/**
	 * @param folders   : list of folders -- each with the key of its section
	 * @param context : the context that the call came from
	 */
	public FolderListAdapter(ArrayList folders, Context context) {
		this.context = context;
		this.folders = folders;
	}

	public final int getCount() {
		return this.folders.size();
	}

	public final Object getItem(int position) {
		// Returns the position itself as an Integer, not the FolderEntry at that position.
		return position;
	}

	public final long getItemId(int id) {
		return id;
	}

	/*
	* Sectioning -- building the Navigation-on-touch functionality
	*/
	public final int getPositionForSection(int section) {
		// Linear scan, so the first row of a section wins. Every key must be non-empty, since
		// charAt(0) throws on an empty string.
		for (int i = 0; i < this.getCount(); i++) {
			String l = ((FolderEntry) folders.get(i)).getSectionKey();
			// check the first character
			char firstChar = l.toUpperCase().charAt(0);
			// Same matching as the other adapters: first row whose uppercased key char equals
			// section, else -1.
			if (firstChar == section) return i;
		}
		return -1;
	}

	public final int getSectionForPosition(int position) {
		// The first character's code as it stands, with no uppercasing: a key "a" gives 97, a key
		// "A" gives 65.
		return ((FolderEntry) folders.get(position)).getSectionKey().charAt(0);
	}

	public final Object[] getSections() {
		// No section labels are offered; sections exist only as the char codes used above.
		return null;
	}

	/**
	 * The ViewHolder pattern
	 */
	public final View getView(int position, View convertView, ViewGroup parent) {
		// initilaize a view holder
		FolderViewHolder holder;
		// A null convertView means a new row. A recycled row brings its holder back through the
		// tag, so findViewById runs once per inflated row.
		if (convertView == null) {
			holder = new FolderViewHolder(this);
			LayoutInflater inflater = LayoutInflater.from(context);
			// Reuses the song-row layout; the title and artist views show the name and subtitle.
			convertView = inflater.inflate(R.layout.standard_list_item_song, null);
			holder.title = (TextView) convertView.findViewById(R.id.list_child_title);
			holder.subtitle = (TextView) convertView.findViewById(R.id.list_child_artist);
			holder.actionButton = (Button) convertView.findViewById(R.id.btn_item_info);
			holder.icon = (ImageView) convertView.findViewById(R.id.list_child_favorite);
			convertView.setTag(holder);// bundle the VH with the view
		} else {
			holder = (FolderViewHolder) convertView.getTag();
		}

		holder.title.setText(((FolderEntry) folders.get(position)).getName());
		holder.subtitle.setText(((FolderEntry) folders.get(position)).getSubtitle());
		// Sets the background, not the image source, on the view that the song layout uses for the
		// heart icon.
		holder.icon.setBackgroundResource(R.drawable.ic_collapsed_favorite);
		// The action button is hidden on every bind, so recycled rows never show it.
		holder.actionButton.setVisibility(View.GONE);
		return convertView;
	}
}
