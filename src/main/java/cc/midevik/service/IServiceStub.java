/*
 * Service-side Binder base for IService. It registers itself under the descriptor, unpacks each
 * incoming transaction by code, calls the matching abstract method and writes the result into the
 * reply. ServiceBinder supplies the method bodies. asInterface is the client entry point: it
 * returns the object itself within the same process and an IServiceProxy otherwise.
 */
package cc.midevik.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IServiceStub extends Binder implements IService {

	public IServiceStub() {
		// Registers this object so queryLocalInterface with the same descriptor returns it, which
		// lets same-process clients skip parceling.
		attachInterface(this, "cc.midevik.service.IService");
	}

	public static IService asInterface(IBinder binder) {
		if (binder == null)
			return null;
		IInterface local = binder.queryLocalInterface("cc.midevik.service.IService");
		if (local instanceof IService)
			return (IService) local;
		return new IServiceProxy(binder);
	}

	public IBinder asBinder() {
		return this;
	}

	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException {
		boolean handled = true;
		switch (code) {
		default:
			// Unknown codes go to Binder's default handling, and its boolean result tells the
			// caller whether the code was handled.
			handled = super.onTransact(code, data, reply, flags);
			break;
		// This is the framework's descriptor query; it is answered without a token check.
		case INTERFACE_TRANSACTION:
			reply.writeString("cc.midevik.service.IService");
			break;
		case 1:
			// Throws SecurityException before the method runs when the request's token differs
			// from this descriptor.
			data.enforceInterface("cc.midevik.service.IService");
			restart();
			// Written only after the method returns, so any result follows the marker, which is
			// the order the proxy reads them in.
			reply.writeNoException();
			break;
		case 15:
			data.enforceInterface("cc.midevik.service.IService");
			seekTo(data.readInt());
			reply.writeNoException();
			break;
		case 2:
			data.enforceInterface("cc.midevik.service.IService");
			pause();
			reply.writeNoException();
			break;
		case 3:
			data.enforceInterface("cc.midevik.service.IService");
			resume();
			reply.writeNoException();
			break;
		case 4:
			data.enforceInterface("cc.midevik.service.IService");
			next();
			reply.writeNoException();
			break;
		case 5:
			data.enforceInterface("cc.midevik.service.IService");
			previous();
			reply.writeNoException();
			break;
		case 6:
			data.enforceInterface("cc.midevik.service.IService");
			String path = getFilePath();
			reply.writeNoException();
			reply.writeString(path);
			break;
		case 7:
			data.enforceInterface("cc.midevik.service.IService");
			String trackNumber = getTrackNumber();
			reply.writeNoException();
			reply.writeString(trackNumber);
			break;
		case 8:
			data.enforceInterface("cc.midevik.service.IService");
			String album = getAlbum();
			reply.writeNoException();
			reply.writeString(album);
			break;
		case 9:
			data.enforceInterface("cc.midevik.service.IService");
			String artist = getArtist();
			reply.writeNoException();
			reply.writeString(artist);
			break;
		case 10:
			data.enforceInterface("cc.midevik.service.IService");
			boolean playing = isPlaying();
			reply.writeNoException();
			// Booleans travel as int 1 or 0, and the proxy reads them back with readInt() != 0.
			reply.writeInt(playing ? 1 : 0);
			break;
		case 11:
			data.enforceInterface("cc.midevik.service.IService");
			String title = getTitle();
			reply.writeNoException();
			reply.writeString(title);
			break;
		case 12:
			data.enforceInterface("cc.midevik.service.IService");
			stop();
			reply.writeNoException();
			break;
		case 13:
			data.enforceInterface("cc.midevik.service.IService");
			long duration = getDuration();
			reply.writeNoException();
			reply.writeLong(duration);
			break;
		case 14:
			data.enforceInterface("cc.midevik.service.IService");
			long position = getPosition();
			reply.writeNoException();
			// This is the last case, so no break is needed.
			reply.writeLong(position);
		}
		return handled;
	}

}
