/*
 * Responds to any broadcast it is registered for by refreshing the song list of
 * AllSongListFragment. The fragment registers it for "update_data" while resumed.
 */
package cc.midevik.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class SongListUpdateReceiver extends BroadcastReceiver {
    final AllSongListFragment fragment;
    
    SongListUpdateReceiver(AllSongListFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onReceive(Context context, Intent intent) {
        fragment.refreshSongList();
    }
}
