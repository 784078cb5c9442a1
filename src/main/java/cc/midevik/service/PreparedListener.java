/*
 * Runs when asynchronous preparation of the current track ends. It starts playback and copies the
 * track's fields into a SongInfo stored through the service's infoStore. It then broadcasts
 * update_data and update_lrc so screens refresh, and puts the service in the foreground with a
 * rebuilt notification.
 */
package cc.midevik.service;

import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;

import cc.midevik.helper.NotificationHelper;
import cc.midevik.model.Song;
import cc.midevik.model.SongInfo;

final class PreparedListener implements MediaPlayer.OnPreparedListener {
	final MusicPlayerService service;

	PreparedListener(MusicPlayerService service) {
		this.service = service;
	}

	public final void onPrepared(MediaPlayer mp) {
		// Uses the static player rather than mp; both refer to the same object when preparation
		// came from playCurrent.
		MusicPlayerService.mediaPlayer.start();
		// Every field is read at currentIndex as it stands when this callback runs.
		MusicPlayerService.currentTitle = ((Song)MusicPlayerService.playlist.get(MusicPlayerService.currentIndex)).getTitle();
		String artist = ((Song)MusicPlayerService.playlist.get(MusicPlayerService.currentIndex)).getArtist();
		String title = ((Song)MusicPlayerService.playlist.get(MusicPlayerService.currentIndex)).getTitle();
		//id字段
        String id = ((Song)MusicPlayerService.playlist.get(MusicPlayerService.currentIndex)).getSystemId();
        String path = ((Song)MusicPlayerService.playlist.get(MusicPlayerService.currentIndex)).getPath();
        int duration = ((Song)MusicPlayerService.playlist.get(MusicPlayerService.currentIndex)).getDuration();
        long date = ((Song)MusicPlayerService.playlist.get(MusicPlayerService.currentIndex)).getRecentDate();
        String album = ((Song)MusicPlayerService.playlist.get(MusicPlayerService.currentIndex)).getAlbum();
        
		
		this.service.infoStore.recordPlay(new SongInfo(title,date,path,artist,album,duration,id));
		Log.i("CC", "当前的歌曲是："+((Song)MusicPlayerService.playlist.get(MusicPlayerService.currentIndex)).getTitle()+"-->歌曲数目："+MusicPlayerService.playlist.size()+"当前的位置"+MusicPlayerService.currentIndex);
		service.sendBroadcast(new Intent("update_data"));
		service.sendBroadcast(new Intent("update_lrc"));
		/****************发送通知*********************/
		NotificationHelper.getInstance(this.service).buildNotification();
		// Notification id 1 is also used by ServiceBinder's pause and resume, so each call
		// replaces the same notification.
		this.service.startForeground(1, NotificationHelper.getInstance(this.service).getNotification());
	}
}
