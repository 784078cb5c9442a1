package cc.midevik.view;

import android.view.View;
import android.widget.AdapterView;

import cc.midevik.helper.DialogHelper;
import cc.midevik.service.MusicPlayerService;

final class SongLongClickListener implements AdapterView.OnItemLongClickListener {
    final AllSongListFragment fragment;
    SongLongClickListener(AllSongListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view,
            int position, long id) {
        // Position songs.size() is the footer row, which has no song menu.
        if (position == MusicPlayerService.songs.size())
            return false;
        fragment.selectedPosition = position;
        // Returning true consumes the long press, so the item click does not also play the song.
        fragment.menuDialog = DialogHelper.showOptionsDialog(fragment.getActivity(), fragment.menuListener);
        return true;
    }
}
