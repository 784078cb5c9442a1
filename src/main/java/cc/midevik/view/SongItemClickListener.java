/*
 * Handles taps on the song list. The footer row at position songs.size() shows a song-count toast,
 * and any song row starts SongPlayTask with its position. isStarted is cleared first on every tap,
 * including the footer.
 */
package cc.midevik.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import cc.midevik.service.MusicPlayerService;

final class SongItemClickListener implements AdapterView.OnItemClickListener {

    final AllSongListFragment fragment;

    SongItemClickListener(AllSongListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MusicPlayerService.isStarted = false;
        // With 120 songs, rows 0–119 are songs and position 120 is the footer.
        if (position == MusicPlayerService.songs.size()) {
            Toast.makeText(fragment.getActivity(), "共有" + MusicPlayerService.songs.size() + "首歌曲",
                    Toast.LENGTH_SHORT).show();
        } else {
            new SongPlayTask(this, position).execute();
        }
    }
}
