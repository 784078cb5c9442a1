/*
 * Moves the folder list to the first folder in the section of the side-bar letter the user
 * touched. It reaches the fragment through the FolderLoadTask that created it.
 */
package cc.midevik.view;

import cc.midevik.listener.TitleListener;

final class FolderSideBarListener implements TitleListener {
    final FolderLoadTask folderTask;
    FolderSideBarListener(FolderLoadTask folderTask) {
        this.folderTask = folderTask;
    }
    
    @Override
    public final void onTitleSelected(String title) {
        int idx = folderTask.fragment.adapter.getPositionForSection(title.charAt(0));
        // A result of -1 means no folder is in that section, so the list does not move.
        if (idx != -1) {
            folderTask.fragment.listView.setSelection(idx);
        }
    }
}
