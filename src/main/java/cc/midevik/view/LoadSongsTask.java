package cc.midevik.view;

import android.os.AsyncTask;

import cc.midevik.helper.FragmentType;
import cc.midevik.helper.MediaLoader;
import cc.midevik.service.MusicPlayerService;

/**
 * Loads the songs of the activity's category, then builds the list, title and side bar.
 */
final class LoadSongsTask extends AsyncTask<Object, Void, Void> {
	final ListActivity activity;

	LoadSongsTask(ListActivity listActivity) {
		activity = listActivity;
	}

	/**
	 * Runs off the main thread and only assigns songList; everything that touches views waits for
	 * onPostExecute.
	 */
	protected final Void doInBackground(Object[] params) {
		// Fixed list types are matched by their FragmentType names first; any other category is a
		// folder path, an album or an artist, as the static flags say.
		String category = activity.category;
		// MediaLoader appends to one list per instance, so each load gets a fresh loader.
		if (category.equals(FragmentType.FAVOURIATE.toString())) {
			activity.songList = activity.infoStore.getFavoriteSongs();
		} else if (category.equals(FragmentType.MOST_PLAYED.toString())) {
			activity.songList = activity.infoStore.getSongsByCount();
		} else if (category.equals(FragmentType.RECENT_ADDED.toString())) {
			activity.songList = new MediaLoader(activity).loadRecentSongs(activity);
		} else if (ListActivity.isFolder) {
			// A folder: the category is the folder path.
			activity.songList = new MediaLoader(activity).loadSongsInFolder(category);
		} else if (ListActivity.isAlbum) {
			activity.songList = new MediaLoader(activity).loadSongsByAlbum(activity, category);
		} else {
			activity.songList = new MediaLoader(activity).loadSongsByArtist(activity, category);
		}
		return null;
	}

	protected final void onPostExecute(Void result) {
		// The list, title and side bar are all built from songList, so they must follow the load.
		activity.initListView();
		activity.updateTitle();
		activity.initSideBar();
		// Locates the current song in the new list.
		if (MusicPlayerService.playing)
			activity.onTrackChanged();
		// Stays true until the first list has been built and marked.
		activity.firstLoad = false;
		super.onPostExecute(result);
	}
}
