/*
 * Android Service that holds one MediaPlayer and the playlist in static fields. These are shared
 * with this package's listener, receiver, handler and binder classes, and with other code through
 * the public statics. Clients bind to get ServiceBinder. playCurrent loads playlist[currentIndex]
 * asynchronously, PreparedListener starts it, and CompletionListener picks the next index when a
 * track ends. setPlaylist must run before any playback call, since playCurrent reads it.
 */
package cc.midevik.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import cc.midevik.db.SongInfoStore;
import cc.midevik.helper.NotificationHelper;
import cc.midevik.model.FolderEntry;
import cc.midevik.model.SectionedName;
import cc.midevik.model.Song;

import java.io.IOException;
import java.util.ArrayList;

/**
 * 歌曲播放服务
 * 
 */
public class MusicPlayerService extends Service {

	/**
	 * playCurrent sets this true only after the source is set and preparation is queued; it is
	 * false after reset or a failed load.
	 */
	public static boolean playing; // 是否在播放
	public static boolean isStarted;
	public static int currentIndex = 0;// 当前播放位置  
	
	static MediaPlayer mediaPlayer;  //播放设备
	/**
	 * Raw list whose elements are cast to Song when played, so any other element type throws
	 * ClassCastException.
	 */
	public static ArrayList playlist; //播放列表
	public static ArrayList<SectionedName> artists; //艺术家列表
	public static ArrayList<SectionedName> albums; //专辑列表
	public static ArrayList<FolderEntry> folders; //文件夹列表
	public static ArrayList<Song> songs; //歌曲列表
	public static String currentTitle;
	SongInfoStore infoStore; // 信息存储器
	/**
	 * Created with the field initializers, so it is bound to the looper of the thread that
	 * constructs the service.
	 */
	Handler handler = new PlaybackHandler(this);
	/**
	 * Registered in onCreate and unregistered in onDestroy; both must use this same instance.
	 */
	private BroadcastReceiver receiver = new ControlReceiver(this);
	IServiceStub binder = new ServiceBinder(this);

	public static void reset() { //重置音乐数据
		if (playing) //判断是否正在播放
			mediaPlayer.stop();
		playing = false;
		MusicPlayerService.folders = null;
		MusicPlayerService.albums = null;
		MusicPlayerService.artists = null;
		MusicPlayerService.songs = null;
		MusicPlayerService.playlist = null;
		// After release the player is set to null. onCreate builds a new one only when it finds
		// null, and uses such as ServiceBinder.pause throw NullPointerException until then.
		if (MusicPlayerService.mediaPlayer != null)
			MusicPlayerService.mediaPlayer.release();
		MusicPlayerService.mediaPlayer = null;
		NotificationHelper.albumArt = null;
		MusicPlayerService.currentIndex = 0;
	}
	
	
	public static void setCurrentIndex(int index) {
		currentIndex = index;
	}
	
	public static void setPlaylist(ArrayList array) {
		playlist = array;
		// The array must not be null, since its size is logged.
		Log.i("CC", "已经设置了播放列表~！列表长度："+array.size());
	}

	/**
	 *即时播放的方法
	 */
	final void playCurrent() {
		// Cleared first so a load that throws leaves playing false, and CompletionListener and
		// next then retry the same index instead of skipping.
		playing = false; // 载入成功后才算在播放
		try {
			mediaPlayer.reset(); // 重置
			// An index outside the playlist throws IndexOutOfBoundsException, which none of these
			// catch clauses handle.
			mediaPlayer.setDataSource(((Song) playlist.get(currentIndex)).getPath()); //设置播放路径
			mediaPlayer.prepareAsync(); // 准备播放
			// PreparedListener starts playback and records the play once preparation finishes.
			mediaPlayer.setOnPreparedListener(new PreparedListener(this));
			playing = true;
		} catch (IllegalArgumentException e) {
			Log.w("CC", "IllegalArgumentException");
			e.printStackTrace();
		} catch (SecurityException e) {
			Log.w("CC", "SecurityException");

			e.printStackTrace();
		} catch (IllegalStateException e) {
			Log.w("CC", "IllegalStateException");

			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public IBinder onBind(Intent intent) {
		return binder;
	}

	public void onCreate() {
		this.infoStore = new SongInfoStore(this);
		if (mediaPlayer == null)
			mediaPlayer = new MediaPlayer();
		// Routes output to the music stream, so the media volume controls it.
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer.setOnCompletionListener(new CompletionListener(this));
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_HEADSET_PLUG);
		filter.addAction("notify_next");
		filter.addAction("notify_play");
		filter.addAction("notify_previous");
		registerReceiver(this.receiver, filter);
		super.onCreate();
	}

	public void onDestroy() {
		Log.i("CC", "MusicPlayService destroyed.....");
		unregisterReceiver(this.receiver);
	}
}
