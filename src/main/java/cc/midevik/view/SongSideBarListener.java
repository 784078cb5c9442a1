/*
 * Scrolls the song list to the first song whose section matches the first character of the
 * side-bar letter the user picked.
 */
package cc.midevik.view;

import cc.midevik.listener.TitleListener;

final class SongSideBarListener implements TitleListener {
    final AllSongListFragment fragment;
    SongSideBarListener(AllSongListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTitleSelected(String title) {
        int idx = fragment.adapter.getPositionForSection(title.charAt(0));
        // A result of -1 means no song is in that section, so the list stays where it is.
        if (idx != -1) {
            fragment.listView.setSelection(idx);
        }
    }
}
