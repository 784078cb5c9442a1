/*
 * Shows the artist index as a letter-sorted list with a side bar and a footer giving the artist
 * count. The shared MusicPlayerService.artists list is loaded only while it is null and is sorted
 * in place, so later visits reuse the loaded data. Taps and scrolls go to ArtistItemClickListener
 * and ArtistScrollListener, which read listView and sideBar. Side-bar letter picks go to
 * ArtistSideBarListener.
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

public final class ArtistListFragment extends Fragment {
    public TextView letterView;
    public SideBar sideBar;
    LetterSongAdapter artistAdapter;
    ListView listView;
    private ProgressBar progressBar;
    private ArtistComparator artistComparator;

    static ArtistListFragment newInstance() {

        ArtistListFragment fragment = new ArtistListFragment();
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.list_common, container, false);

        listView = (ListView) v.findViewById(R.id.common_list_view);
        progressBar = (ProgressBar) v.findViewById(R.id.progress_wheel);
        // The first time the screen is built, loading runs synchronously inside onCreateView, on
        // the main thread.
        if (MusicPlayerService.artists == null)
            MusicPlayerService.artists = new MediaLoader(getActivity()).loadArtistIndex();
        PinyinConverter.getInstance();
        artistComparator = new ArtistComparator();
        sideBar = (SideBar) v.findViewById(R.id.sidebar);
        sideBar.setVisibility(View.VISIBLE);
        letterView = (TextView) v.findViewById(R.id.letter_dialog);
        sideBar.setLetterView(letterView);
        sideBar.setTitleListener(new ArtistSideBarListener(this));
        // Sorting in place before the adapter is built makes row positions line up with indices
        // into MusicPlayerService.artists.
        Collections.sort(MusicPlayerService.artists, artistComparator);
        artistAdapter = new LetterSongAdapter(MusicPlayerService.artists, getActivity(),
                FragmentType.ARTST_FRAG.toString());
        // The footer is added before setAdapter, so it lands at position artists.size() and shows
        // the artist count.
        listView.addFooterView(FooterViewFactory.createFooter(getActivity(),
                MusicPlayerService.artists.size(), "位歌手"));
        listView.setAdapter(artistAdapter);
        // Loading has already finished at this point, so the progress wheel is removed from the
        // layout.
        progressBar.setVisibility(View.GONE);
        listView.setOnItemClickListener(new ArtistItemClickListener(this));
        listView.setOnScrollListener(new ArtistScrollListener(this));
        return v;

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.d("CC", "TestFragment-----onDestroy");
    }

}
