package cc.midevik.view;

import android.view.View;
import android.widget.AdapterView;

import cc.midevik.helper.DialogHelper;

final class ListItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final ListActivity activity;

	ListItemLongClickListener(ListActivity listActivity) {
		activity = listActivity;
	}

	public final boolean onItemLongClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position songList.size() is the footer row, which has no song menu.
		if (position == activity.songList.size())
			return false;
		// The options handler reads selectedIndex later, so it must be set before the dialog
		// opens.
		activity.selectedIndex = position;
		// The dialog is kept on the activity so the chosen option can dismiss it.
		activity.dialog = DialogHelper.showOptionsDialog(activity, activity.callback);
		// Returning true consumes the long press, so the item click does not also play the song.
		return true;
	}
}
