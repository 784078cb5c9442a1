package cc.midevik.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import cc.midevik.helper.AppConstants;
import cc.midevik.service.MusicPlayerService;

final class FolderItemClickListener implements AdapterView.OnItemClickListener {

    final FolderFragment fragment;

    FolderItemClickListener(FolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view,
            int position, long id) {
        // Position folders.size() is the footer row, so a tap there shows the total count and
        // opens nothing.
        if (position == MusicPlayerService.folders.size()) {
            Toast.makeText(fragment.getActivity(),
                    "共有" + MusicPlayerService.folders.size() + "个文件夹",
                    Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(fragment.getActivity(), ListActivity.class);
            // These static flags set how ListActivity behaves when it starts, so they must be set
            // before fragment.startActivity(intent) launches it.
            ListActivity.isLoading = false;
            ListActivity.isAlbum = false;
            ListActivity.isFolder = true;

            // The folder path is passed as the list-type extra.
            intent.putExtra(AppConstants.listTypeKey, MusicPlayerService.folders
                    .get(position).getName());

            fragment.startActivity(intent);
        }


    }
}
