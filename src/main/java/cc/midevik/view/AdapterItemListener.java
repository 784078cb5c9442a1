/*
 * Handles the buttons inside a song row: the row itself opens the options dialog, and the favorite
 * button toggles the song's favorite state. selectedIndex is set first so the dialog's callback
 * knows which row it acts on.
 */
package cc.midevik.view;

import cc.midevik.R;
import cc.midevik.helper.DialogHelper;
import cc.midevik.listener.ItemButtonListener;
import cc.midevik.model.Song;

final class AdapterItemListener implements ItemButtonListener {
	final ListActivity activity;

	AdapterItemListener(ListActivity listActivity) {
		activity = listActivity;
	}

	public final void onButtonClick(int viewId, int position) {
		activity.selectedIndex = position;
		switch (viewId) {
		// 菜单选项
		case R.id.list_item_layout:
			activity.dialog = DialogHelper.showOptionsDialog(activity, activity.callback);
			break;
		// 加入收藏
		case R.id.list_child_favorite:
			// Stores the song first when it is absent, then flips its favorite flag by media-store
			// id; the adapter is notified so the row redraws.
			activity.infoStore.saveIfAbsent(activity.songList, position);
			activity.infoStore.toggleFavorite(((Song) activity.songList.get(position))
					.getSystemId());
			activity.adapter.notifyDataSetChanged();
			break;
		default:
			break;
		}
	}
}
