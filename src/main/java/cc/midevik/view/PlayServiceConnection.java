/*
 * Binds PlayActivity to the player service. When the connection comes up, the binder is wrapped by
 * IServiceStub.asInterface and stored in the static PlayActivity.service. The play, toggle and
 * refresh code in this package calls into that field.
 */
package cc.midevik.view;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import cc.midevik.service.IServiceStub;

final class PlayServiceConnection implements ServiceConnection {

    final PlayActivity activity;

    PlayServiceConnection(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        PlayActivity.service = IServiceStub.asInterface(service);
        Log.i("CC", "playeactivity 中service 已经绑定" + PlayActivity.service);
    }

    /**
     * On disconnection, PlayActivity.service keeps its last value.
     */
    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
