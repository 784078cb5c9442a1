package cc.midevik.service;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface IService extends IInterface {
	public abstract void restart() throws RemoteException;

	public abstract void seekTo(int msec) throws RemoteException;

	public abstract void pause() throws RemoteException;

	public abstract void resume() throws RemoteException;

	public abstract void next() throws RemoteException;

	public abstract void previous() throws RemoteException;

	public abstract String getFilePath() throws RemoteException;

	public abstract String getTrackNumber() throws RemoteException;

	public abstract String getAlbum() throws RemoteException;

	public abstract String getArtist() throws RemoteException;

	public abstract boolean isPlaying() throws RemoteException;

	public abstract String getTitle() throws RemoteException;

	public abstract void stop() throws RemoteException;

	public abstract long getDuration() throws RemoteException;

	public abstract long getPosition() throws RemoteException;
}
