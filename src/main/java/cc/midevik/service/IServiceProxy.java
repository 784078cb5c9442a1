/*
 * Client-side IService that turns each method into one synchronous Binder transaction. Every
 * method obtains a request and a reply Parcel, writes the interface descriptor, and calls transact
 * with a fixed code. readException then rethrows any exception the service reported, the result is
 * read if there is one, and both parcels are recycled in finally. Codes and result types must
 * match the cases in IServiceStub.onTransact exactly, or calls reach the wrong method or misread
 * the reply. IServiceStub.asInterface builds one when queryLocalInterface finds no local object.
 */
package cc.midevik.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class IServiceProxy implements IService {
	/**
	 * The service's binder. asBinder also returns it, so the proxy can be passed back through
	 * Binder calls.
	 */
	private IBinder remote;

	IServiceProxy(IBinder paramIBinder) {
		this.remote = paramIBinder;
	}

	public final IBinder asBinder() {
		return this.remote;
	}

	public final long getDuration() throws RemoteException {
		// Both parcels come from the framework pool; the finally block returns them even when
		// transact or readException throws.
		Parcel localParcel1 = Parcel.obtain();
		Parcel localParcel2 = Parcel.obtain();
		try {
			// The stub's enforceInterface compares this token, so it must equal the descriptor
			// string used there.
			localParcel1.writeInterfaceToken("cc.midevik.service.IService");
			// Code 13 is the stub's getDuration case. Flags 0 makes this a two-way call that
			// blocks until the reply is filled.
			this.remote.transact(13, localParcel1, localParcel2, 0);
			// This must precede readLong, because the stub writes the no-exception marker first
			// and then the value.
			localParcel2.readException();
			long l = localParcel2.readLong();
			return l;
		} finally {
			localParcel2.recycle();
			localParcel1.recycle();
		}
	}

	public final long getPosition() throws RemoteException {
		Parcel localParcel1 = Parcel.obtain();
		Parcel localParcel2 = Parcel.obtain();
		try {
			localParcel1.writeInterfaceToken("cc.midevik.service.IService");
			this.remote.transact(14, localParcel1, localParcel2, 0);
			localParcel2.readException();
			long l = localParcel2.readLong();
			return l;
		} finally {
			localParcel2.recycle();
			localParcel1.recycle();
		}
	}

	public final boolean isPlaying() throws RemoteException {
		Parcel localParcel1 = Parcel.obtain();
		Parcel localParcel2 = Parcel.obtain();
		try {
			localParcel1.writeInterfaceToken("cc.midevik.service.IService");
			this.remote.transact(10, localParcel1, localParcel2, 0);
			localParcel2.readException();
			// The stub encodes the boolean as int 1 or 0, so any nonzero value reads as true.
			return localParcel2.readInt() != 0;
		} finally {
			localParcel2.recycle();
			localParcel1.recycle();
		}
	}

	public final void next() throws RemoteException {
		Parcel localParcel1 = Parcel.obtain();
		Parcel localParcel2 = Parcel.obtain();
		try {
			localParcel1.writeInterfaceToken("cc.midevik.service.IService");
			// Command codes are 1 restart, 2 pause, 3 resume, 4 next, 5 previous and 12 stop. None
			// returns data, so only the exception marker is read.
			this.remote.transact(4, localParcel1, localParcel2, 0);
			localParcel2.readException();
		} finally {
			localParcel2.recycle();
			localParcel1.recycle();
		}
	}

	public final void pause() throws RemoteException {
		Parcel localParcel1 = Parcel.obtain();
		Parcel localParcel2 = Parcel.obtain();
		try {
			localParcel1.writeInterfaceToken("cc.midevik.service.IService");
			this.remote.transact(2, localParcel1, localParcel2, 0);
			localParcel2.readException();
		} finally {
			localParcel2.recycle();
			localParcel1.recycle();
		}
	}

	public final void previous() throws RemoteException {
		Parcel localParcel1 = Parcel.obtain();
		Parcel localParcel2 = Parcel.obtain();
		try {
			localParcel1.writeInterfaceToken("cc.midevik.service.IService");
			this.remote.transact(5, localParcel1, localParcel2, 0);
			localParcel2.readException();
		} finally {
			localParcel2.recycle();
			localParcel1.recycle();
		}
	}

	public final void restart() throws RemoteException {
		Parcel localParcel1 = Parcel.obtain();
		Parcel localParcel2 = Parcel.obtain();
		try {
			localParcel1.writeInterfaceToken("cc.midevik.service.IService");
			this.remote.transact(1, localParcel1, localParcel2, 0);
			localParcel2.readException();
		} finally {
			localParcel2.recycle();
			localParcel1.recycle();
		}
	}

	public final void resume() throws RemoteException {
		Parcel localParcel1 = Parcel.obtain();
		Parcel localParcel2 = Parcel.obtain();
		try {
			localParcel1.writeInterfaceToken("cc.midevik.service.IService");
			this.remote.transact(3, localParcel1, localParcel2, 0);
			localParcel2.readException();
		} finally {
			localParcel2.recycle();
			localParcel1.recycle();
		}
	}

	public final void seekTo(int paramInt) throws RemoteException {
		Parcel localParcel1 = Parcel.obtain();
		Parcel localParcel2 = Parcel.obtain();
		try {
			localParcel1.writeInterfaceToken("cc.midevik.service.IService");
			// The millisecond offset follows the token, matching the stub's readInt after
			// enforceInterface in case 15.
			localParcel1.writeInt(paramInt);
			this.remote.transact(15, localParcel1, localParcel2, 0);
			localParcel2.readException();
		} finally {
			localParcel2.recycle();
			localParcel1.recycle();
		}
	}

	public final void stop() throws RemoteException {
		Parcel localParcel1 = Parcel.obtain();
		Parcel localParcel2 = Parcel.obtain();
		try {
			localParcel1.writeInterfaceToken("cc.midevik.service.IService");
			this.remote.transact(12, localParcel1, localParcel2, 0);
			localParcel2.readException();
		} finally {
			localParcel2.recycle();
			localParcel1.recycle();
		}
	}

	@Override
	public String getAlbum() throws RemoteException {
		Parcel localParcel1 = Parcel.obtain();
		Parcel localParcel2 = Parcel.obtain();
		try {
			localParcel1.writeInterfaceToken("cc.midevik.service.IService");
			// String query codes are 6 path, 7 track number, 8 album, 9 artist and 11 title; code
			// 10 is isPlaying.
			this.remote.transact(8, localParcel1, localParcel2, 0);
			localParcel2.readException();
			// readString yields null when the service wrote a null string.
			String album = localParcel2.readString();
			return album;
		} finally {
			localParcel2.recycle();
			localParcel1.recycle();
		}
	}

	@Override
	public String getArtist() throws RemoteException {
		Parcel localParcel1 = Parcel.obtain();
		Parcel localParcel2 = Parcel.obtain();
		try {
			localParcel1.writeInterfaceToken("cc.midevik.service.IService");
			this.remote.transact(9, localParcel1, localParcel2, 0);
			localParcel2.readException();
			String artist = localParcel2.readString();
			return artist;
		} finally {
			localParcel2.recycle();
			localParcel1.recycle();
		}
	}

	@Override
	public String getFilePath() throws RemoteException {
		Parcel localParcel1 = Parcel.obtain();
		Parcel localParcel2 = Parcel.obtain();
		try {
			localParcel1.writeInterfaceToken("cc.midevik.service.IService");
			this.remote.transact(6, localParcel1, localParcel2, 0);
			localParcel2.readException();
			String filePath = localParcel2.readString();
			return filePath;
		} finally {
			localParcel2.recycle();
			localParcel1.recycle();
		}
	}

	@Override
	public String getTitle() throws RemoteException {
		Parcel localParcel1 = Parcel.obtain();
		Parcel localParcel2 = Parcel.obtain();
		try {
			localParcel1.writeInterfaceToken("cc.midevik.service.IService");
			this.remote.transact(11, localParcel1, localParcel2, 0);
			localParcel2.readException();
			String localString = localParcel2.readString();
			return localString;
		} finally {
			localParcel2.recycle();
			localParcel1.recycle();
		}
	}

	@Override
	public String getTrackNumber() throws RemoteException {
		Parcel localParcel1 = Parcel.obtain();
		Parcel localParcel2 = Parcel.obtain();
		try {
			localParcel1.writeInterfaceToken("cc.midevik.service.IService");
			this.remote.transact(7, localParcel1, localParcel2, 0);
			localParcel2.readException();
			String localString = localParcel2.readString();
			return localString;
		} finally {
			localParcel2.recycle();
			localParcel1.recycle();
		}
		
	}

}
