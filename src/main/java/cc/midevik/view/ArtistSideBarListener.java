/*
 * Moves the artist list to the first row of the section whose letter the side bar picked.
 */
package cc.midevik.view;

import cc.midevik.listener.TitleListener;

final class ArtistSideBarListener implements TitleListener {

    final ArtistListFragment fragment;

    ArtistSideBarListener(ArtistListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTitleSelected(String title) {
        int idx = fragment.artistAdapter.getPositionForSection(title.charAt(0));
        // -1 means no artist falls under that letter, so the list stays where it is.
        if (idx != -1)
            fragment.listView.setSelection(idx);
    }
}
