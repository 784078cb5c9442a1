/*
 * On connect, wraps the binder and stores the proxy in the static PlayActivity.service, which
 * every screen reads; the empty disconnect handler leaves the old proxy in place.
 */
package cc.midevik.view;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import cc.midevik.service.IServiceStub;

final class MainServiceConnection implements ServiceConnection {
	final MainActivity activity;

	MainServiceConnection(MainActivity mainActivity) {
		activity = mainActivity;
	}

	public final void onServiceConnected(ComponentName name, IBinder binder) {
		PlayActivity.service = IServiceStub.asInterface(binder);
	}

	public final void onServiceDisconnected(ComponentName name) {
	}
}
