/*
 * Recomputes which row of the song list is playing and redraws the list. In the background, it
 * scans MusicPlayerService.songs for the first title equal to the service's current title and
 * stores that index in AppConstants.lastPosition. On the main thread, it notifies the adapter.
 */
package cc.midevik.view;

import android.os.AsyncTask;
import android.os.RemoteException;
import android.util.Log;

import cc.midevik.helper.AppConstants;
import cc.midevik.helper.FooterViewFactory;
import cc.midevik.service.MusicPlayerService;

final class SongRefreshTask extends AsyncTask<Void, Void, Void> {

    final AllSongListFragment fragment;

    SongRefreshTask(AllSongListFragment fragment) {
        this.fragment = fragment;
    }

    private final static Void findPlayingPosition() {
        // The service title is fetched again on each iteration, and a match stops the scan. With
        // no match, lastPosition keeps its previous value.
        for (int i = 0; i < MusicPlayerService.songs.size(); i++) {
            try {
                if (MusicPlayerService.songs.get(i).getTitle()
                        .equals(PlayActivity.service.getTitle())) {
                    AppConstants.lastPosition = i;
                    break;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected final Void doInBackground(Void... params) {
        return findPlayingPosition();
    }

    @Override
    protected final void onPostExecute(Void result) {
        fragment.adapter.notifyDataSetChanged();
        Log.i("CC", "更新后时间：" + FooterViewFactory.formatTime(System.currentTimeMillis()));
    }
}
