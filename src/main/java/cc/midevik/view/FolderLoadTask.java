/*
 * The first time the folder list is needed, it is loaded off the main thread. Then, on the main
 * thread, the task builds the adapter, footer and listeners for FolderFragment and hides its
 * progress bar. The side-bar and scroll listeners receive this task and reach the fragment through
 * its fragment field.
 */
package cc.midevik.view;

import android.os.AsyncTask;
import android.view.View;

import cc.midevik.adapter.FolderListAdapter;
import cc.midevik.helper.FooterViewFactory;
import cc.midevik.helper.MediaLoader;
import cc.midevik.service.MusicPlayerService;

final class FolderLoadTask extends AsyncTask<Object, Void, Void> {

    final FolderFragment fragment;

    FolderLoadTask(FolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected final Void doInBackground(Object... params) {
        // Only the first run loads anything; later runs reuse the shared
        // MusicPlayerService.folders.
        if (MusicPlayerService.folders == null) {
            MusicPlayerService.folders = new MediaLoader(fragment.getActivity()).loadFolders(fragment.getActivity());
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Void result) {
        fragment.adapter = new FolderListAdapter(MusicPlayerService.folders, fragment.getActivity());
        // The footer is added before setAdapter, so its position equals folders.size(). The folder
        // listeners check for that value.
        fragment.listView.addFooterView(FooterViewFactory.createFooter(fragment.getActivity(), MusicPlayerService.folders.size(),
                "个文件夹"));
        fragment.listView.setAdapter(fragment.adapter);
        fragment.sideBar.setTitleListener(new FolderSideBarListener(this));
        fragment.listView.setOnScrollListener(new FolderScrollListener(this));
        fragment.progressBar.setVisibility(View.GONE);
        super.onPostExecute(result);
    }
}
