/*
 * Shows albums as an alphabetical list with a letter side bar. On view creation it fills the
 * shared MusicPlayerService.albums list from the media index only while that list is null. It then
 * sorts that shared list in place with ArtistComparator and wraps it in a LetterSongAdapter tagged
 * with the album fragment type. Item clicks, scrolling and side-bar selection go to separate
 * listener objects built with this fragment, which is why the list, adapter, side bar and title
 * view fields are visible outside the class.
 */
package cc.midevik.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cc.midevik.R;
import cc.midevik.adapter.LetterSongAdapter;
import cc.midevik.helper.FooterViewFactory;
import cc.midevik.helper.FragmentType;
import cc.midevik.helper.MediaLoader;
import cc.midevik.layout.ArtistComparator;
import cc.midevik.layout.PinyinConverter;
import cc.midevik.layout.SideBar;
import cc.midevik.service.MusicPlayerService;

import java.util.Collections;

public final class AlbumFragment extends Fragment {
	ListView listView;
	private ProgressBar progressBar;
	LetterSongAdapter adapter;
	private ArtistComparator comparator;
	public SideBar sideBar;
	public TextView titleView;

	// 创建AlbumFragment对象的方法
	static AlbumFragment newInstance() {
		AlbumFragment albumFragment = new AlbumFragment();
		return albumFragment;
	}

	// View在第一次绘制时会调用该方法
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dynamic_container, container,
				false);
		listView = (ListView) view.findViewById(R.id.lst_song_catalog);
		progressBar = (ProgressBar) view.findViewById(R.id.progressbar_letter);
		// Loaded once per process: later views reuse the cached list, so albums added to the
		// device afterwards are not picked up while this field stays non-null.
		if (MusicPlayerService.albums == null) {
			MusicPlayerService.albums = new MediaLoader(getActivity()).loadAlbumIndex();
		}
		// The return value is ignored; the call only makes sure the shared converter exists before
		// the comparator sorts.
		PinyinConverter.getInstance();
		comparator = new ArtistComparator();
		sideBar = (SideBar) view.findViewById(R.id.catagory_sidebar);
		sideBar.setVisibility(View.VISIBLE);
		titleView = (TextView) view.findViewById(R.id.catagory_dialog);
		sideBar.setLetterView(titleView);
		sideBar.setTitleListener(new AlbumSideBarListener(this));
		// Sorting mutates the shared list, so every other reader of MusicPlayerService.albums sees
		// the new order.
		Collections.sort(MusicPlayerService.albums, comparator);
		adapter = new LetterSongAdapter(MusicPlayerService.albums, getActivity(),
				FragmentType.ALBUM_FRAG.toString());
		// On older Android releases a footer must be added before setAdapter, so this order
		// matters; the footer shows the album count with its label.
		listView.addFooterView(FooterViewFactory.createFooter(getActivity(),
				MusicPlayerService.albums.size(), "张专辑"));
		listView.setAdapter(adapter);

		// The list is built synchronously above, so the progress bar is hidden as soon as the
		// adapter is set.
		progressBar.setVisibility(View.GONE);
		listView.setOnItemClickListener(new AlbumItemClickListener(this));
		listView.setOnScrollListener(new AlbumScrollListener(this));
		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.d("CC", "TestFragment-----onDestroy");
	}
}
