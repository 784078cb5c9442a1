/*
 * Handles taps on the album list. A tap on the trailing footer row shows a short toast with the
 * album count. A tap on any album row opens ListActivity for that album. ListActivity reads its
 * mode from static flags, so those flags are set before the launch.
 */
package cc.midevik.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import cc.midevik.helper.AppConstants;
import cc.midevik.service.MusicPlayerService;

final class AlbumItemClickListener implements AdapterView.OnItemClickListener {

    final AlbumFragment fragment;

    AlbumItemClickListener(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view,
            int position, long id) {
        // The footer is added after the album rows, so it sits at position albums.size(). With 5
        // albums, rows 0–4 are albums and position 5 is the footer.
        if (position == MusicPlayerService.albums.size()) {
            Toast.makeText(
                    fragment.getActivity(),
                    "共有" + MusicPlayerService.albums.size() + "张专辑",
                    Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(fragment.getActivity(), ListActivity.class);
            // ListActivity reads these static flags when it starts, so they must be set before
            // startActivity runs.
            ListActivity.isLoading = false;
            // Unlike the folder click, the album click starts ListActivity with isAlbum true
            // and isFolder false.
            ListActivity.isAlbum = true;
            ListActivity.isFolder = false;

            // The album name at the tapped position is sent under the list-type key.
            intent.putExtra(AppConstants.listTypeKey, MusicPlayerService.albums
                    .get(position).getName());
            fragment.startActivity(intent);
        }
    }
}
