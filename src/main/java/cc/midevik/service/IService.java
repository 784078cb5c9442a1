/*
 * Lists the playback commands and current-track queries that IServiceStub dispatches and
 * IServiceProxy sends across processes; through a proxy any of them may throw RemoteException.
 */
package cc.midevik.service;

import android.os.IInterface;
import android.os.RemoteException;

public interface IService extends IInterface {
	void restart() throws RemoteException;

	/**
	 * The offset is in milliseconds and is passed straight to MediaPlayer.seekTo by ServiceBinder.
	 */
	void seekTo(int msec) throws RemoteException;

	void pause() throws RemoteException;

	void resume() throws RemoteException;

	void next() throws RemoteException;

	void previous() throws RemoteException;

	String getFilePath() throws RemoteException;

	/**
	 * Returns the 1-based playlist position as text.
	 */
	String getTrackNumber() throws RemoteException;

	String getAlbum() throws RemoteException;

	String getArtist() throws RemoteException;

	boolean isPlaying() throws RemoteException;

	String getTitle() throws RemoteException;

	void stop() throws RemoteException;

	long getDuration() throws RemoteException;

	long getPosition() throws RemoteException;
}
