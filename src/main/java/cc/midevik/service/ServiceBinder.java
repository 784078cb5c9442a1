/*
 * Implements the IService methods by acting on MusicPlayerService's static player and playlist.
 * Track changes update currentIndex and call playCurrent. Pause and resume act on the player
 * directly, then broadcast update_data and refresh the foreground notification. The metadata
 * getters read the Song at currentIndex.
 */
package cc.midevik.service;

import android.content.Intent;

import cc.midevik.helper.NotificationHelper;
import cc.midevik.model.Song;
import cc.midevik.view.WelcomeActivity;

import java.util.Random;

final class ServiceBinder extends IServiceStub {
	final MusicPlayerService service;

	ServiceBinder(MusicPlayerService service) {
		this.service = service;
	}

	/**
	 * Returns milliseconds from MediaPlayer, widened to long.
	 */
	public final long getDuration() {
		return MusicPlayerService.mediaPlayer.getDuration();
	}

	public final long getPosition() {
		return MusicPlayerService.mediaPlayer.getCurrentPosition();
	}

	public final boolean isPlaying() {
		return MusicPlayerService.mediaPlayer.isPlaying();
	}

	public final void next() {
		// If the last load failed, playing is false and the same index is retried.
		if (MusicPlayerService.playing) {
			String playMode = WelcomeActivity.preferences.getString("play_mode", "");
			// Random mode may return the current index. Otherwise the index wraps: with 3 songs,
			// index 2 goes to 0.
			if (playMode.equals("random"))
				MusicPlayerService.currentIndex = new Random().nextInt(MusicPlayerService.playlist.size());
			else
				MusicPlayerService.currentIndex = ((MusicPlayerService.currentIndex + 1) % MusicPlayerService.playlist.size());
		}
		service.playCurrent();
	}

	public final void pause() {
		MusicPlayerService.mediaPlayer.pause();
		service.sendBroadcast(new Intent("update_data"));
		NotificationHelper.getInstance(service).updateNotification();
		service.startForeground(1, NotificationHelper.getInstance(service).getNotification());
	}

	public final void previous() {
		// Pre-decrements, then wraps. With 5 songs, index 0 becomes -1 and is replaced by 4, while
		// index 3 simply becomes 2.
		MusicPlayerService.currentIndex = (--MusicPlayerService.currentIndex < 0 ? MusicPlayerService.playlist.size() - 1
				: MusicPlayerService.currentIndex);
		service.playCurrent();
	}

	public final void restart() {
		service.playCurrent();
	}

	public final void resume() {
		MusicPlayerService.mediaPlayer.start();
		service.sendBroadcast(new Intent("update_data"));
		NotificationHelper.getInstance(service).updateNotification();
		service.startForeground(1, NotificationHelper.getInstance(service).getNotification());
	}

	@Override
	public void seekTo(int msec) {
		MusicPlayerService.mediaPlayer.seekTo(msec);
	}

	@Override
	public String getAlbum() {
		return ((Song) MusicPlayerService.playlist.get(MusicPlayerService.currentIndex)).getAlbum();
	}

	@Override
	public String getArtist() {
		return ((Song) MusicPlayerService.playlist.get(MusicPlayerService.currentIndex)).getArtist();
	}

	@Override
	public String getFilePath() {
		return ((Song) MusicPlayerService.playlist.get(MusicPlayerService.currentIndex)).getPath();
	}

	@Override
	public String getTitle() {
		return ((Song) MusicPlayerService.playlist.get(MusicPlayerService.currentIndex)).getTitle();
	}

	@Override
	public String getTrackNumber() {
		// Index 0 gives "1".
		return (MusicPlayerService.currentIndex + 1) + ""; //播放列表中的序号，数字转换成字符串
	}
	
	@Override
	public void stop() {
	}
}
