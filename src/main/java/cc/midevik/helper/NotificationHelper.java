/*
 * Builds the ongoing player notification for the current track. A lazily created singleton keeps
 * the first Context it receives and the last Notification built. buildNotification loads album art
 * into the static albumArt, and updateNotification reuses that bitmap without reloading it. Both
 * methods read MusicPlayerService.playlist at currentIndex and the playing state of
 * PlayActivity.service, so these must be set before either runs. Callers fetch the result with
 * getNotification after a build or update.
 */
package cc.midevik.helper;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.widget.RemoteViews;

import cc.midevik.R;
import cc.midevik.model.Song;
import cc.midevik.service.MusicPlayerService;
import cc.midevik.view.MainActivity;
import cc.midevik.view.PlayActivity;

public class NotificationHelper {
	
	private Context context;
	
	private Notification notification;
	
	//	这个是代表专辑图片的Bitmap
	public static Bitmap albumArt;
	
	private static NotificationHelper instance;
	
	private NotificationHelper(Context ctx) {
		context = ctx;
	}
	
	/**
	 * Later calls ignore ctx and return the instance bound to the first Context passed in.
	 */
	public static NotificationHelper getInstance(Context ctx) {
		if (instance == null) {
			synchronized (NotificationHelper.class) {
				if (instance == null) {
					instance = new NotificationHelper(ctx);
				}
			}
		}
		return instance;
	}
	
	/**
	 * Null until buildNotification or updateNotification has run. Each of those calls replaces it
	 * with a new object, so callers must fetch it again after each rebuild.
	 */
	public final Notification getNotification() {
		
		return notification;
	}
	
	//	构建Notification显示，每次创建新的Notification
	public final void buildNotification() {
		
		//	构造RemoteView.......
		RemoteViews view = new RemoteViews(
				context.getPackageName(), R.layout.notification_bar_layout);
		
		// Reset for each build; it stays null when no art is found, and the placeholder thumbnail
		// is shown instead.
		albumArt = null;
		
		//	Intent.......
		Intent intent_play = new Intent("notify_play");
		// All four requests share request code 0, but their action strings differ, so each gets
		// its own PendingIntent rather than one overwriting another.
		PendingIntent play = PendingIntent.getBroadcast(context, 0, intent_play, 0);
		Intent intent_next = new Intent("notify_next");
		PendingIntent next = PendingIntent.getBroadcast(context, 0, intent_next, 0);
		Intent intent_previous = new Intent("notify_previous");
		PendingIntent previous = PendingIntent.getBroadcast(context, 0, intent_previous, 0);
		Intent intent_exit = new Intent("notify_exit");
		PendingIntent exit = PendingIntent.getBroadcast(context, 0, intent_exit, 0);
		
		//	Intent与RemoteViews绑定.......
		view.setOnClickPendingIntent(R.id.nfbar_play, play);
		view.setOnClickPendingIntent(R.id.nfbar_next, next);
		view.setOnClickPendingIntent(R.id.nfbar_previous, previous);
		
		//	根据状态，显示播放图标
		try {
			// isPlaying is a remote call. On RemoteException the stack trace is printed and the
			// button keeps the image defined in the layout.
			if (PlayActivity.service.isPlaying()) {
				view.setImageViewResource(R.id.nfbar_play, R.drawable.song_play_blue_nor);
			} else {
				view.setImageViewResource(R.id.nfbar_play, R.drawable.song_pause_blue_nor);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
        
		// currentIndex must be a valid index into playlist, otherwise get throws
		// IndexOutOfBoundsException before any notification is built.
		String song_title = ((Song) MusicPlayerService.playlist.get(MusicPlayerService.currentIndex)).getTitle();
		String song_artist = ((Song) MusicPlayerService.playlist.get(MusicPlayerService.currentIndex)).getArtist();
		//	设置歌曲信息
	    view.setTextViewText(R.id.nfbar_song,
	    		song_title + "-" + song_artist);
	    //	设置专辑封面背景
    	albumArt = FooterViewFactory.loadAlbumArt(context,
    			Integer.parseInt(((Song) MusicPlayerService.playlist.get(MusicPlayerService.currentIndex)).getSystemId()));
    	// getSystemId must hold a decimal _ID or Integer.parseInt throws NumberFormatException.
    	// The bitmap is kept in albumArt so updateNotification can reuse it.
    	if (albumArt != null) {
    		view.setImageViewBitmap(R.id.nfbar_album_art, albumArt);
    	} else {
    		view.setImageViewResource(R.id.nfbar_album_art, R.drawable.header_track_thumb);
    	}
    	
	    //	设定Notification（包括tickerText与contentView）
		notification = new Notification(R.drawable.small_logo, "MideVik", System.currentTimeMillis());
	    // ONGOING_EVENT together with NO_CLEAR keeps the notification in place when the user
	    // clears notifications.
	    notification.flags |= Notification.FLAG_ONGOING_EVENT;	//	设定点击后通知停留在通知栏上
	    notification.flags |= Notification.FLAG_NO_CLEAR;
		Intent intent_notify = new Intent(context, MainActivity.class);
	    // SINGLE_TOP makes a tap reuse MainActivity when it is already on top instead of stacking
	    // another copy.
	    intent_notify.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	    PendingIntent content = PendingIntent.getActivity(context, 0, intent_notify, 0);
	    notification.contentIntent = content;
		notification.contentView = view;
	}
	
    //	更新Notification显示
	public final void updateNotification() {
		//	重新构造RemoteView.......
		RemoteViews view = new RemoteViews(
				context.getPackageName(), R.layout.notification_bar_layout);
		//	Intent.......
		Intent intent_play = new Intent("notify_play");
		// The whole RemoteViews is rebuilt with the same intents, because each call creates a new
		// Notification and does not patch the old one.
		PendingIntent play = PendingIntent.getBroadcast(context, 0, intent_play, 0);
		Intent intent_next = new Intent("notify_next");
		PendingIntent next = PendingIntent.getBroadcast(context, 0, intent_next, 0);
		Intent intent_previous = new Intent("notify_previous");
		PendingIntent previous = PendingIntent.getBroadcast(context, 0, intent_previous, 0);
		Intent intent_exit = new Intent("notify_exit");
		PendingIntent exit = PendingIntent.getBroadcast(context, 0, intent_exit, 0);
		//	Intent与RemoteViews绑定.......
		view.setOnClickPendingIntent(R.id.nfbar_play, play);
		view.setOnClickPendingIntent(R.id.nfbar_next, next);
		view.setOnClickPendingIntent(R.id.nfbar_previous, previous);
		//	设置歌曲信息
		String song_title = ((Song) MusicPlayerService.playlist.get(MusicPlayerService.currentIndex)).getTitle();
		String song_artist = ((Song) MusicPlayerService.playlist.get(MusicPlayerService.currentIndex)).getArtist();
	    view.setTextViewText(R.id.nfbar_song,
	    		song_title + "-" + song_artist);
	    //	根据状态，显示播放图标
		try {
			if (PlayActivity.service.isPlaying()) {
				view.setImageViewResource(R.id.nfbar_play, R.drawable.song_play_blue_nor);
			} else {
				view.setImageViewResource(R.id.nfbar_play, R.drawable.song_pause_blue_nor);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	    //	设置专辑封面背景
    	if (albumArt != null) {
    		// Reuses the bitmap cached by the last buildNotification; no art lookup happens here.
    		view.setImageViewBitmap(R.id.nfbar_album_art, albumArt);
    	} else {
    		view.setImageViewResource(R.id.nfbar_album_art, R.drawable.header_track_thumb);
    	}
    	//	设定Notification（包括tickerText与contentView）
		notification = new Notification(R.drawable.small_logo, "MideVik", System.currentTimeMillis());
	    notification.flags |= Notification.FLAG_ONGOING_EVENT;	//	设定点击后通知停留在通知栏上
	    notification.flags |= Notification.FLAG_NO_CLEAR;
	    // Unlike buildNotification, this content intent has no SINGLE_TOP flag.
	    Intent intent_notify = new Intent(context, MainActivity.class);
	    PendingIntent content = PendingIntent.getActivity(context, 0, intent_notify, 0);
	    notification.contentIntent = content;
		notification.contentView = view;
	}
}
