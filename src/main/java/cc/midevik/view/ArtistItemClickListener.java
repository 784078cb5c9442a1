package cc.midevik.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import cc.midevik.helper.AppConstants;
import cc.midevik.service.MusicPlayerService;

final class ArtistItemClickListener implements AdapterView.OnItemClickListener {

    final ArtistListFragment fragment;

    ArtistItemClickListener(ArtistListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view,
            int position, long id) {
        // Position artists.size() is the footer row, so a tap there shows the artist count.
        if (position == MusicPlayerService.artists.size()) {
            Toast.makeText(
                    fragment.getActivity(),
                    "共有" + MusicPlayerService.artists.size() + "位歌手",
                    Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(fragment.getActivity(), ListActivity.class);
            // The flags are static, so each tap must set all of them. Values left by an earlier
            // album or folder tap would otherwise remain.
            ListActivity.isLoading = false;
            // All flags false: ListActivity loads the songs of an artist.
            ListActivity.isAlbum = false;
            ListActivity.isFolder = false;

            // The artist name is passed as the list-type extra.
            intent.putExtra(AppConstants.listTypeKey, MusicPlayerService.artists
                    .get(position).getName());
            // Started from the fragment, so the result of the new screen is not routed to the host
            // activity.
            fragment.startActivity(intent);
        }
    }
}
