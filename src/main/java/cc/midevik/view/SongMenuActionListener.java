/*
 * Handles the buttons inside a song row. Tapping the row layout opens the options dialog for that
 * song. The favourite button makes sure the song is stored, flips its favourite flag by system id,
 * and redraws the list. The position is saved in selectedPosition first, so the dialog's options
 * act on this row.
 */
package cc.midevik.view;

import cc.midevik.R;
import cc.midevik.listener.ItemButtonListener;
import cc.midevik.helper.DialogHelper;
import cc.midevik.service.MusicPlayerService;

final class SongMenuActionListener implements ItemButtonListener {

    final AllSongListFragment fragment;

    SongMenuActionListener(AllSongListFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onButtonClick(int buttonId, int position) {
        fragment.selectedPosition = position;
        switch (buttonId) {

        // 菜单选项
        case R.id.list_item_layout:
            fragment.menuDialog = DialogHelper.showOptionsDialog(fragment.getActivity(), fragment.menuListener);
            break;

        // 加入收藏
        case R.id.list_child_favorite:
            fragment.infoStore.saveIfAbsent(MusicPlayerService.songs, position);
            fragment.infoStore.toggleFavorite(MusicPlayerService.songs.get(position).getSystemId());
            fragment.adapter.notifyDataSetChanged();
            break;

        default:
            break;

        }
    }
}
