/*
 * Finds, off the UI thread, the index of the song whose title equals
 * MusicPlayerService.currentTitle and stores it in AppConstants.lastPosition. Then, back on the UI
 * thread, it tells the activity and redraws its adapter.
 */
package cc.midevik.view;

import android.os.AsyncTask;
import android.util.Log;

import cc.midevik.helper.AppConstants;
import cc.midevik.helper.FragmentType;
import cc.midevik.model.Song;
import cc.midevik.service.MusicPlayerService;

final class LocatePositionTask extends AsyncTask<Object, Void, Void> {
	final ListActivity activity;

	LocatePositionTask(ListActivity listActivity) {
		activity = listActivity;
	}

	protected final Void doInBackground(Object[] params) {
		int i = 0;
		while (true) {
			// The first match wins, so duplicate titles resolve to the lowest index; an empty list
			// returns at once and leaves lastPosition unchanged.
			if (i >= activity.songList.size())
				return null;
			if (((Song) activity.songList.get(i)).getTitle().equals(
					MusicPlayerService.currentTitle)) {
				AppConstants.lastPosition = i;
				// The match becomes the service's current index only on the favourites category's
				// first load, and only while the service is started.
				if ((activity.firstLoad)
						&& (activity.category
								.equals(FragmentType.FAVOURIATE
										.toString()))
						&& (MusicPlayerService.isStarted))
					MusicPlayerService.currentIndex = i;
				Log.i("CC", "我找到了位置，ListActivity:"
						+ AppConstants.lastPosition);
				return null;
			}
			// Tested after the title check, so -1 is written only when the last song also fails;
			// with size 3 and no match, i reaches 2, writes -1, then returns at 3.
			if (i == activity.songList.size() - 1) {
				AppConstants.lastPosition = -1;
				Log.i("CC", "我没有找到这个记录返回-1了");
			}
			i++;
		}
	}

	protected final void onPostExecute(Void result) {
		activity.onPositionLocated();
		if (activity.adapter != null)
			activity.adapter.notifyDataSetChanged();
		super.onPostExecute(result);
	}
}
