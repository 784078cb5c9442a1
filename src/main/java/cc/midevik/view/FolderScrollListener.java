package cc.midevik.view;

import android.widget.AbsListView;

import cc.midevik.service.MusicPlayerService;

final class FolderScrollListener implements AbsListView.OnScrollListener {

    final FolderLoadTask folderTask;
    FolderScrollListener(FolderLoadTask folderTask) {
        this.folderTask = folderTask;
    }
    
    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        // The first visible row picks the side bar letter. When the footer is the first row in
        // view, that position equals folders.size() and has no letter.
        int mFirst = folderTask.fragment.listView.getFirstVisiblePosition();
        if (MusicPlayerService.folders != null && mFirst < MusicPlayerService.folders.size())
        folderTask.fragment.sideBar.setCurrentLetter(MusicPlayerService.folders.get(mFirst).getSectionKey());
    }
}
