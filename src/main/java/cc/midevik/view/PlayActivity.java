/*
 * Base screen for playback controls. It starts and binds MusicPlayerService, wires the previous,
 * play and next buttons and the album art, and builds a popup holding the volume bar and the
 * settings and exit entries. It refreshes title, artist and the play icon from the static service
 * proxy. Subclasses hook in through onTrackChanged, onBeforeFinish and refreshUi. Both init
 * methods look up views in the current content view, so a subclass that sets another layout calls
 * initButtons again.
 */
package cc.midevik.view;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cc.midevik.R;
import cc.midevik.helper.NotificationHelper;
import cc.midevik.playing.view.NowPlayActivity;
import cc.midevik.service.IService;
import cc.midevik.service.MusicPlayerService;

/**
 * 负责播放的Activity
 *
 */
public class PlayActivity extends FragmentActivity implements View.OnClickListener {
	private TextView titleText;
	private TextView artistText;
	protected PopupWindow volumePopup;
	protected SeekBar volumeBar;
	private Button prevButton;
	protected Button playButton;
	private Button nextButton;
	private int currentVolume;
	protected ImageView albumArt;
	// 创建Service代理对象
	 public static IService service = null;
	/**
	 * The proxy is static and shared by every screen, so it stays null until some connection's
	 * onServiceConnected runs; the previous and next buttons skip it before then, other click
	 * handlers that call it before then will throw.
	 */
	public ServiceConnection serviceConnection = new PlayServiceConnection(this);
	/**
	 * Kept so exitApp and subclasses stop the same service that onCreate started.
	 */
	protected Intent serviceIntent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 去除标题
		super.onCreate(savedInstanceState);
		// requestFeature has to run before setContentView, or Android throws.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dynamic);
		serviceIntent = new Intent(PlayActivity.this, MusicPlayerService.class);
		// startService是以非绑定的方式启动Service，Service生命周期比较长，不受启动时UI生命周期的影响，
		// 当执行StartService后，要通过stopService来停止服务。
		startService(serviceIntent);
		// bindService启动Service是以绑定的方式，可以通过bindService对Service进行控制并获取操作。执行BindService后，要通过unbindService来解除绑定的操作

		bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE);

		// Must follow setContentView, since both methods find their views by id in the inflated
		// layout.
		initButtons();
		initPopupWindow();
	}

	// 更新界面
	protected void refreshUi() {
		// Looked up on every refresh, so the views come from whatever layout is current, including
		// one a subclass set later.
		titleText = (TextView) findViewById(R.id.title_text);
		artistText = (TextView) findViewById(R.id.artist_text);
		// 设置专辑封面
		if (NotificationHelper.albumArt != null) {
			if (albumArt != null) {
				albumArt.setImageBitmap(NotificationHelper.albumArt);
			}
		} else {
			if (albumArt != null) {
				albumArt.setImageResource(R.drawable.ic_launcher);
			}
		}
		// The static proxy stays null until a connection completes, and the texts are filled only
		// while the service's playing flag is set; the title text shows service.getFilePath().
		if (MusicPlayerService.playing && service != null) {
			try {
				titleText.setText(service.getFilePath());
				artistText.setText(service.getArtist());
				// 控制播放暂停按钮显示
				if (service.isPlaying()) {
					playButton.setBackgroundResource(R.drawable.ic_media_pause);
				} else {
					playButton.setBackgroundResource(R.drawable.ic_media_play);
				}
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Empty hook that finish runs before closing; subclasses override it.
	 */
	protected void onBeforeFinish() {
	}

	// 附加任务
	@Override
	public void finish() {
		// Every finish call runs the hook, including the one at the end of exitApp.
		onBeforeFinish();
		super.finish();
	}

	// 切歌时更新UI
	protected void onTrackChanged() {
	}

	@Override
	protected void onDestroy() {
		// This only unbinds; the service started with startService keeps running until exitApp or
		// a subclass stops it.
		unbindService(serviceConnection);
		super.onDestroy();
	}

	/**
	 * Gives the play button a touch listener that handles play and pause, and routes previous,
	 * next and album-art clicks to this activity's onClick; the album art view may be absent from
	 * the layout.
	 */
	protected final void initButtons() {
		playButton = (Button) findViewById(R.id.play_button);
		playButton.setOnTouchListener(new PlayButtonTouchListener(this));
		prevButton = (Button) findViewById(R.id.prev_button);
		prevButton.setOnClickListener(this);
		nextButton = (Button) findViewById(R.id.next_button);
		nextButton.setOnClickListener(this);
		albumArt = (ImageView) findViewById(R.id.play_album_art);
		if (albumArt != null) {
			albumArt.setOnClickListener(this);
		}
	}

	/**
	 * Builds the menu popup once; it fills the width, wraps its height and closes on outside
	 * touch, which PopupWindow supports only when a background drawable is set.
	 */
	protected final void initPopupWindow() {
		Log.i("CC", "正在初始化PopWindow");
		LayoutInflater layoutInflater = getLayoutInflater();
		View popup = layoutInflater.inflate(R.layout.menu_layout, null);
		popup.setFocusable(true);
		popup.setFocusableInTouchMode(true);
		volumePopup = new PopupWindow(popup, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		volumePopup.setAnimationStyle(R.style.AnimationFade);
		volumePopup.setBackgroundDrawable(new BitmapDrawable());
		volumePopup.setOutsideTouchable(true);

		// Both entries must exist in menu_layout, because their listeners are set without null
		// checks.
		RelativeLayout settingsLayout = (RelativeLayout) popup
				.findViewById(R.id.settings_layout);
		RelativeLayout exitBtn = (RelativeLayout) popup
				.findViewById(R.id.exit_layout);
		volumeBar = (SeekBar) popup.findViewById(R.id.volume_seekbar);
		settingsLayout.setOnClickListener(new OpenSettingsListener(this));
		exitBtn.setOnClickListener(new ExitClickListener(this));
	}

	/**
	 * The popup is closed before the activity finishes, and shared service state is reset before
	 * the service is stopped; finish then runs onBeforeFinish.
	 */
	protected final void exitApp() {
		volumePopup.dismiss();
		MusicPlayerService.reset();
		stopService(serviceIntent);
		finish();
	}

	// 显示音量跳出框
	protected final void showVolumePopup() {
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// The bar ranges from 0 to the music stream's maximum, and its progress is the current level.
		volumeBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		// With a maximum of 15 and a level of 7, the thumb sits just below half.
		currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		volumeBar.setProgress(currentVolume);
		// Each opening sets a new listener bound to this audio manager, replacing the previous
		// one.
		volumeBar.setOnSeekBarChangeListener(new VolumeSeekBarListener(this,
				audioManager));
		// Shown at the bottom, centred, over layout_play, which must exist in the current layout.
		volumePopup.showAtLocation((View) findViewById(R.id.layout_play),
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.next_button:
			try {
				// If the service is not bound yet, the tap does nothing.
				if (service != null)
					service.next();
				// Runs whether or not the proxy was reached, so subclasses refresh even before the
				// service is bound.
				onTrackChanged();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			break;
		case R.id.prev_button:
			try {
				if (service != null)
					service.previous();
				onTrackChanged();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			break;
		// Only this activity closes; the service keeps running.
		case R.id.exit_button:
			finish();
			break;
		case R.id.play_album_art:
			Intent intent = new Intent(PlayActivity.this, NowPlayActivity.class);
			startActivity(intent);
			break;
		default:
			break;

		}
	}
}
