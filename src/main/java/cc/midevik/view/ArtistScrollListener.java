/*
 * Keeps the side bar's highlight on the letter of the artist in the first visible row while the
 * list scrolls.
 */
package cc.midevik.view;

import android.widget.AbsListView;

import cc.midevik.service.MusicPlayerService;

final class ArtistScrollListener implements AbsListView.OnScrollListener {

    final ArtistListFragment fragment;

    ArtistScrollListener(ArtistListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        // The footer row, at artists.size(), has no letter.
        int mFirst = fragment.listView.getFirstVisiblePosition();
        // The footer row sits at artists.size() and has no letter: with 30 artists, position 30 is
        // skipped and the last highlight stays.
        if (mFirst < MusicPlayerService.artists.size())
            fragment.sideBar.setCurrentLetter(MusicPlayerService.artists.get(mFirst).getLetter());
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only the scroll position matters.
    }
}
