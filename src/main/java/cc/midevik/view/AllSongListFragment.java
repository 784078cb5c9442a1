/*
 * Shows every song as a sorted, letter-indexed list with a side bar, a count footer, and handlers
 * for tap, long press, scroll and per-row buttons. onCreateView loads the songs into the shared
 * MusicPlayerService.songs list if it is still null. It sorts that list in place by title and
 * hands it to the adapter, so other screens see the same order. The listeners and tasks in this
 * package reach into the package-private fields here (adapter, listView, infoStore, menuDialog,
 * selectedPosition). While the fragment is resumed, an "update_data" broadcast runs
 * SongRefreshTask to redraw the rows, and so does resuming during playback.
 */
package cc.midevik.view;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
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
import cc.midevik.listener.PositionListener;
import cc.midevik.adapter.SongListAdapter;
import cc.midevik.db.SongInfoStore;
import cc.midevik.helper.AppConstants;
import cc.midevik.helper.FooterViewFactory;
import cc.midevik.helper.MediaLoader;
import cc.midevik.layout.PinyinConverter;
import cc.midevik.layout.SideBar;
import cc.midevik.layout.SongTitleComparator;
import cc.midevik.service.MusicPlayerService;

import java.util.Collections;

public final class AllSongListFragment extends Fragment {

    SongListAdapter adapter;
    private SongTitleComparator songComparator;
    ListView listView;
    public TextView letterView;
    public SideBar sideBar;
    SongInfoStore infoStore;
    Dialog menuDialog;
    /**
     * Row index of the song a menu was opened for. The long-click and row-button listeners set it
     * before the dialog appears, and SongMenuListener reads it when an option is picked.
     */
    int selectedPosition;

    /**
     * Both ways of opening the options dialog share this one listener, so whichever option is
     * chosen acts on selectedPosition.
     */
    PositionListener menuListener = new SongMenuListener(this);

    static AllSongListFragment newInstance() {

        AllSongListFragment fragment = new AllSongListFragment();

        return fragment;
    }

    /**
     * One receiver instance is registered in onResume() and unregistered in onStop().
     */
    private BroadcastReceiver updateReceiver = new SongListUpdateReceiver(this);

    /**
     * Registers on the host activity for the "update_data" action.
     */
    private void registerUpdateReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("update_data");
        getActivity().registerReceiver(updateReceiver, filter);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        infoStore = new SongInfoStore(getActivity());
        View v = inflater.inflate(R.layout.list_common, container, false);

        listView = (ListView) v.findViewById(R.id.common_list_view);
        // Songs are loaded only the first time. The same list object is stored as both songs and
        // playlist, so both static fields point to one list.
        if (MusicPlayerService.songs == null)
            MusicPlayerService.playlist = MusicPlayerService.songs = new MediaLoader(
                    getActivity()).loadAllSongs();

        progressBar = (ProgressBar) v.findViewById(R.id.progress_wheel);
        PinyinConverter.getInstance();
        songComparator = new SongTitleComparator();
        sideBar = (SideBar) v.findViewById(R.id.sidebar);
        sideBar.setVisibility(View.VISIBLE);
        letterView = (TextView) v.findViewById(R.id.letter_dialog);
        sideBar.setLetterView(letterView);
        sideBar.setTitleListener(new SongSideBarListener(this));
        // The shared list is sorted in place before the adapter and footer are built. This keeps
        // list row positions equal to indices into MusicPlayerService.songs, which the click and
        // menu listeners rely on.
        Collections.sort(MusicPlayerService.songs, songComparator);
        adapter = new SongListAdapter(getActivity(), MusicPlayerService.songs);
        adapter.setItemListener(new SongMenuActionListener(this));
        // The footer is added before setAdapter, and its position equals songs.size(). The
        // listeners check for that value to tell the footer apart from a song.
        listView.addFooterView(FooterViewFactory.createFooter(getActivity(),
                MusicPlayerService.songs.size(), "首歌曲"));
        listView.setAdapter(adapter);
        // During playback, the list opens scrolled to lastPosition, which SongRefreshTask sets to
        // the index of the playing song.
        if (MusicPlayerService.playing)
            listView.setSelection(AppConstants.lastPosition);
        progressBar.setVisibility(View.INVISIBLE);
        listView.setOnItemClickListener(new SongItemClickListener(this));
        listView.setOnScrollListener(new SongScrollListener(this));
        listView.setOnItemLongClickListener(new SongLongClickListener(this));
        return v;

    }

    public final void refreshSongList() {
        new SongRefreshTask(this).execute();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onResume() {
        registerUpdateReceiver();
        // Refreshing only during playback recomputes the playing row. When nothing is playing
        // there is no row to find.
        if (MusicPlayerService.playing) {
            refreshSongList();
        }
        super.onResume();
    }

    @Override
    public final void onStop() {
        Log.i("CC", "AllSongListFragment onStop 了！！");
        getActivity().unregisterReceiver(updateReceiver);
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    private ProgressBar progressBar;
}
