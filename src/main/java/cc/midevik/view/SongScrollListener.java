/*
 * Keeps the song side bar's highlighted letter in step with scrolling. Each scroll callback reads
 * the first visible position and, if it is a song row, sends that song's section letter to the
 * side bar.
 */
package cc.midevik.view;

import android.widget.AbsListView;

import cc.midevik.service.MusicPlayerService;

final class SongScrollListener implements AbsListView.OnScrollListener {

    final AllSongListFragment fragment;

    SongScrollListener(AllSongListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        // The null check below skips updates until the song list exists.
        int scrollID = fragment.listView.getFirstVisiblePosition();
        // When the footer is the first visible row, the position equals songs.size() and has no
        // letter.
        if (MusicPlayerService.songs != null && scrollID < MusicPlayerService.songs.size())
            fragment.sideBar.setCurrentLetter(MusicPlayerService.songs.get(scrollID).getSectionLetter());
    }
}
