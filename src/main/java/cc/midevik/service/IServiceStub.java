package cc.midevik.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IServiceStub extends Binder implements IService {

	public IServiceStub() {
		attachInterface(this, "cc.midevik.service.IService");
	}

	public static IService asInterface(IBinder paramIBinder) {
		Object localObject;
		if (paramIBinder == null)
			localObject = null;
		else {
			IInterface localIInterface = paramIBinder.queryLocalInterface("cc.midevik.service.IService");
			if ((localIInterface != null) && ((localIInterface instanceof IService)))
				localObject = (IService) localIInterface;
			else
				localObject = new IServiceProxy(paramIBinder);
		}
		return (IService) localObject;
	}

	public IBinder asBinder() {
		return this;
	}

	public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
			throws RemoteException {
		boolean i = true;
		switch (paramInt1) {
		default:
			i = super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
			break;
		case INTERFACE_TRANSACTION:
			paramParcel2.writeString("cc.midevik.service.IService");
			break;
		case 1:
			paramParcel1.enforceInterface("cc.midevik.service.IService");
			restart();
			paramParcel2.writeNoException();
			break;
		case 15:
			paramParcel1.enforceInterface("cc.midevik.service.IService");
			seekTo(paramParcel1.readInt());
			paramParcel2.writeNoException();
			break;
		case 2:
			paramParcel1.enforceInterface("cc.midevik.service.IService");
			pause();
			paramParcel2.writeNoException();
			break;
		case 3:
			paramParcel1.enforceInterface("cc.midevik.service.IService");
			resume();
			paramParcel2.writeNoException();
			break;
		case 4:
			paramParcel1.enforceInterface("cc.midevik.service.IService");
			next();
			paramParcel2.writeNoException();
			break;
		case 5:
			paramParcel1.enforceInterface("cc.midevik.service.IService");
			previous();
			paramParcel2.writeNoException();
			break;
		case 6:
			paramParcel1.enforceInterface("cc.midevik.service.IService");
			String str = getFilePath();
			paramParcel2.writeNoException();
			paramParcel2.writeString(str);
			break;
		case 7:
			paramParcel1.enforceInterface("cc.midevik.service.IService");
			String str2 = getTrackNumber();
			paramParcel2.writeNoException();
			paramParcel2.writeString(str2);
			break;
		case 8:
			paramParcel1.enforceInterface("cc.midevik.service.IService");
			String str3 = getAlbum();
			paramParcel2.writeNoException();
			paramParcel2.writeString(str3);
			break;
		case 9:
			paramParcel1.enforceInterface("cc.midevik.service.IService");
			String str4 = getArtist();
			paramParcel2.writeNoException();
			paramParcel2.writeString(str4);
			break;
		case 10:
			paramParcel1.enforceInterface("cc.midevik.service.IService");
			boolean bool3 = isPlaying();
			paramParcel2.writeNoException();
			int i2;
			if (bool3)
				i2 = 1;
			else
				i2 = 0;
			paramParcel2.writeInt(i2);
			break;
		case 11:
			paramParcel1.enforceInterface("cc.midevik.service.IService");
			String str5 = getTitle();
			paramParcel2.writeNoException();
			paramParcel2.writeString(str5);
			break;
		case 12:
			paramParcel1.enforceInterface("cc.midevik.service.IService");
			stop();
			paramParcel2.writeNoException();
			break;
		case 13:
			paramParcel1.enforceInterface("cc.midevik.service.IService");
			long l2 = getDuration();
			paramParcel2.writeNoException();
			paramParcel2.writeLong(l2);
			break;
		case 14:
			paramParcel1.enforceInterface("cc.midevik.service.IService");
			long l1 = getPosition();
			paramParcel2.writeNoException();
			paramParcel2.writeLong(l1);
		}
		return i;
	}

}
