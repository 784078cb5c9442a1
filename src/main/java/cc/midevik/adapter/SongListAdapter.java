package cc.midevik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import cc.midevik.R;
import cc.midevik.db.SongInfoStore;
import cc.midevik.helper.AppConstants;
import cc.midevik.listener.ItemButtonListener;
import cc.midevik.model.Song;
import cc.midevik.service.MusicPlayerService;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter that sections a list of songs into indexed sections
 */
public final class SongListAdapter extends BaseAdapter implements SectionIndexer {
	/**
	 * Package-private so SongClickListener can read it at click time; when it is null, clicks are
	 * ignored.
	 */
	ItemButtonListener itemListener;
	private Context context;
	private SongInfoStore infoStore;
	private List songs;

	public SongListAdapter(Context context, ArrayList songs) {
		this.context = context;
		this.songs = songs;
		// Every favorite lookup in getView goes to the database through this store.
		infoStore = new SongInfoStore(context);
	}

	public final void setItemListener(ItemButtonListener listener) {
		itemListener = listener;
	}

	public final int getCount() {
		return this.songs.size();
	}

	public final Object getItem(int position) {
		return position;
	}

	public final long getItemId(int id) {
		return id;
	}

	/*
	* Build a list to use with a Navigation-on-touch
	*/
	public final int getPositionForSection(int section) {
		for (int i = 0; i < this.getCount(); i++) {
			// Items must be Song; the section letter comes from getSectionLetter.
			String l = ((Song) songs.get(i)).getSectionLetter();
			// check the first character
			char firstChar = l.toUpperCase().charAt(0);
			if (firstChar == section) return i;
		}
		return -1;
	}

	public final int getSectionForPosition(int position) {
		return ((Song) songs.get(position)).getSectionLetter().charAt(0);
	}

	public final Object[] getSections() {
		return null;
	}

	/**
	 * The ViewHolder pattern
	 */
	public final View getView(int position, View convertView, ViewGroup parent) {
		// initilaize a view holder
		SongViewHolder holder;
		if (convertView == null) {
			holder = new SongViewHolder(this);
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.standard_list_item_song, null);
			holder.title = (TextView) convertView.findViewById(R.id.list_child_title);
			holder.artist = (TextView) convertView.findViewById(R.id.list_child_artist);
			holder.favoriteIcon = (ImageView) convertView.findViewById(R.id.list_child_favorite);
			holder.playingIndicator = convertView.findViewById(R.id.playing_indicator);
			holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.list_item_layout);
			// bundle the view holder with the view --attach to the view itself
			convertView.setTag(holder);
		} else {
			holder = (SongViewHolder) convertView.getTag();
		}

		/**
		 * Use the View Holder to update the list-item
		 */
		holder.title.setText(((Song) songs.get(position)).getTitle());
		holder.artist.setText(((Song) songs.get(position)).getArtist());
		// A new listener is made on each bind, because a recycled row must report its current
		// position and not the one it was first built for.
		holder.itemLayout.setOnClickListener(new SongClickListener(this, position));
		holder.favoriteIcon.setOnClickListener(new SongClickListener(this, position));
		// Colors and the indicator follow the current track only while playing; when not playing,
		// every row, recycled or new, is drawn as not playing. lastPosition -1 means no current
		// track, so it matches no row.
		if (MusicPlayerService.playing && AppConstants.lastPosition == position) {
			holder.title.setTextColor(context.getResources().getColor(R.color.dark_blue));
			holder.artist.setTextColor(context.getResources().getColor(R.color.dark_blue));
			holder.playingIndicator.setVisibility(View.VISIBLE);
		} else {
			holder.title.setTextColor(context.getResources().getColor(R.color.black));
			holder.artist.setTextColor(context.getResources().getColor(R.color.black));
			holder.playingIndicator.setVisibility(View.INVISIBLE);
		}
		// record is favorite or not
		if (infoStore.getFavorite(((Song) songs.get(position)).getSystemId()) == 1) {
			holder.favoriteIcon.setImageResource(R.drawable.ic_list_view_hearted);
		} else
			holder.favoriteIcon.setImageResource(R.drawable.ic_list_view_unhearted);
		return convertView;
	}
}
