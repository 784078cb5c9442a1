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
		activity.selectedIndex = position;
		activity.dialog = DialogHelper.showOptionsDialog(activity, activity.callback);
		// Returning false lets the same long press also reach the list's other handlers.
		return false;
	}
}
