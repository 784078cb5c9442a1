package cc.midevik.view;

import android.view.View;
import android.widget.AdapterView;

import cc.midevik.helper.DialogHelper;

final class SongLongClickListener implements AdapterView.OnItemLongClickListener {
    final AllSongListFragment fragment;
    SongLongClickListener(AllSongListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view,
            int position, long id) {
        fragment.selectedPosition = position;
        // Returning false lets the same long press also reach the list's other handlers.
        fragment.menuDialog = DialogHelper.showOptionsDialog(fragment.getActivity(), fragment.menuListener);
        return false;
    }
}
