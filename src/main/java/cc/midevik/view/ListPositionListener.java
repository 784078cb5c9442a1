/*
 * Acts on the options dialog's rows for the song at selectedIndex: the first row sets it as the
 * ringtone by media-store id, and the second shows its details. Both dismiss the dialog first.
 */
package cc.midevik.view;

import cc.midevik.R;
import cc.midevik.helper.DialogHelper;
import cc.midevik.helper.RingtoneSetter;
import cc.midevik.listener.PositionListener;
import cc.midevik.model.Song;

final class ListPositionListener implements PositionListener {
	final ListActivity activity;

	ListPositionListener(ListActivity listActivity) {
		activity = listActivity;
	}

	public final void onPosition(int position) {
		// Here position holds the id of the selected menu row; selectedIndex is the list row.
		switch (position) {
		case R.id.ls_first:
			activity.dialog.dismiss();
			RingtoneSetter.setAsRingtone(activity,
					((Song) activity.songList.get(activity.selectedIndex)).getSystemId());
			break;
		case R.id.ls_second:
			activity.dialog.dismiss();
			DialogHelper.showSongInfoDialog(activity, activity.selectedIndex, activity.songList);
			break;
		// Any other id leaves the dialog open and does nothing.
		default:
			break;
		}
	}
}
