/*
 * Keeps the album side bar's highlighted letter in step with scrolling. On each scroll callback,
 * the letter of the first visible album row is pushed to the side bar. Scroll-state changes are
 * ignored.
 */
package cc.midevik.view;

import android.widget.AbsListView;

import cc.midevik.service.MusicPlayerService;

final class AlbumScrollListener implements AbsListView.OnScrollListener {

    final AlbumFragment fragment;

    AlbumScrollListener(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        // When the footer is the first visible row, the position equals albums.size() and has no
        // letter.
        int mFirst = fragment.listView.getFirstVisiblePosition();
        // The null check skips the update while the album list has not been loaded yet.
        if (MusicPlayerService.albums != null && mFirst < MusicPlayerService.albums.size())
         fragment.sideBar.setCurrentLetter(MusicPlayerService.albums.get(mFirst).getLetter());
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {

    }
}
