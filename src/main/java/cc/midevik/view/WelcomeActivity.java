/*
 * Home screen and entry point, built on PlayActivity. On creation it writes default settings on
 * the first launch, loads the device's songs once per process, sorts them by title into
 * MusicPlayerService.songs and makes that list the playlist. Its four menu entries post message
 * codes to WelcomeHandler; those entries and the previous and next buttons first require a
 * non-empty song list and otherwise show a rescan hint. Back must be pressed twice within two
 * seconds to leave, and the menu key toggles the volume popup.
 */
package cc.midevik.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cc.midevik.R;
import cc.midevik.helper.AppConstants;
import cc.midevik.helper.MediaLoader;
import cc.midevik.layout.PinyinConverter;
import cc.midevik.layout.SongTitleComparator;
import cc.midevik.service.MusicPlayerService;

import java.lang.reflect.Field;
import java.util.Collections;

/**
 * 首页的,第一入口Activity
 * 
 */
public class WelcomeActivity extends PlayActivity implements View.OnClickListener {
	/**
	 * Set in onCreate to the newest instance; onDestroy does not clear it.
	 */
	public static WelcomeActivity instance = null;
	public static SharedPreferences preferences;
	private RelativeLayout layoutPlay;
	private RelativeLayout layoutShuffle;
	private RelativeLayout layoutSongs;
	private RelativeLayout layoutArtists;
	private Button exitButton;
	private TextView headerText;
	private SongTitleComparator comparator;
	private Handler handler = new WelcomeHandler(this);
	ProgressBar progressBar;

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.next_button:
			// Overrides the base handler: previous and next are gated on loaded songs, and unlike
			// the base class onTrackChanged is not called.
			if (MusicPlayerService.songs != null && MusicPlayerService.songs.size() != 0) {
				try {
					if (service != null)
						service.next();
				} catch (RemoteException e) {
					e.printStackTrace();
				}

			} else {
				Toast.makeText(this,
						getResources().getString(R.string.delete_and_rescan),
						Toast.LENGTH_LONG).show();
			}
			break;
		case R.id.prev_button:
			if (MusicPlayerService.songs != null && MusicPlayerService.songs.size() != 0) {
				try {
					if (service != null)
						service.previous();
				} catch (RemoteException e) {
					e.printStackTrace();
				}

			} else {
				Toast.makeText(this,
						getResources().getString(R.string.delete_and_rescan),
						Toast.LENGTH_LONG).show();
			}
			break;
		case R.id.layout_play_all:
			if (MusicPlayerService.songs != null && MusicPlayerService.songs.size() != 0) {
				progressBar.setVisibility(View.VISIBLE);
				// Message codes 0 to 3 open, in WelcomeHandler, the main screen, favourites, recently
				// added and most played; the progress bar is shown only for the main screen.
				handler.sendEmptyMessage(0);
			} else {
				Toast.makeText(this,
						getResources().getString(R.string.delete_and_rescan),
						Toast.LENGTH_LONG).show();
			}
			break;
		case R.id.layout_shuffle:
			if (MusicPlayerService.songs != null && MusicPlayerService.songs.size() != 0) {
				handler.sendEmptyMessage(1);
			} else {
				Toast.makeText(this,
						getResources().getString(R.string.delete_and_rescan),
						Toast.LENGTH_LONG).show();
			}
			break;
		case R.id.layout_songs:
			if (MusicPlayerService.songs != null && MusicPlayerService.songs.size() != 0) {
				handler.sendEmptyMessage(2);
			} else {
				Toast.makeText(this,
						getResources().getString(R.string.delete_and_rescan),
						Toast.LENGTH_LONG).show();
			}
			break;
		case R.id.layout_artists:
			if (MusicPlayerService.songs != null && MusicPlayerService.songs.size() != 0) {
				handler.sendEmptyMessage(3);
			} else {
				Toast.makeText(this,
						getResources().getString(R.string.delete_and_rescan),
						Toast.LENGTH_LONG).show();
			}
			break;
		default:
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate sets the base layout and wires its buttons and popup; the layout set next
		// replaces it, so initButtons runs again below.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome_layout);
		// 第一次进入软件加载默认设置
		preferences = getSharedPreferences("renrevel_sp",
				Context.MODE_PRIVATE);
		// The flag defaults to true, so a missing key counts as a first launch; it is written
		// false in the same commit as the defaults.
		if (preferences.getBoolean(AppConstants.firstEnterKey, true)) {
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString("play_mode", "list_once");
			editor.putBoolean("pull_phone_pause", true);
			editor.putBoolean("push_phone_start", true);
			editor.putBoolean("lrc_able", true);
			editor.putBoolean(AppConstants.firstEnterKey, false);
			editor.commit(); // 保存设置(下次进入不再执行以上操作)
		}
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("update_data");
		// Registered here and unregistered in onDestroy, so it listens for the whole life of the
		// activity.
		registerReceiver(receiver, intentFilter);
		instance = this;
		PinyinConverter.getInstance();
		comparator = new SongTitleComparator();
		// Loaded only while the shared list is null, so returning to this screen reuses the sorted
		// list; playlist then points at the same list object.
		if (MusicPlayerService.songs == null) {
			// 加载扫描乐曲
			MusicPlayerService.songs = new MediaLoader(this).loadAllSongs();
			// 排序
			Collections.sort(MusicPlayerService.songs, comparator);
			MusicPlayerService.playlist = MusicPlayerService.songs;
		}
		layoutPlay = (RelativeLayout) findViewById(R.id.layout_play_all);
		layoutPlay.setOnClickListener(this);
		layoutShuffle = (RelativeLayout) findViewById(R.id.layout_shuffle);
		layoutShuffle.setOnClickListener(this);
		layoutSongs = (RelativeLayout) findViewById(R.id.layout_songs);
		layoutSongs.setOnClickListener(this);
		layoutArtists = (RelativeLayout) findViewById(R.id.layout_artists);
		layoutArtists.setOnClickListener(this);
		exitButton = (Button) findViewById(R.id.exit_button);
		exitButton.setVisibility(View.GONE);
		headerText = (TextView) findViewById(R.id.text_header);
		headerText.setText(getResources().getString(R.string.app_name));
		headerText.setTextColor(getResources().getColor(R.color.blue));
		// Must follow setContentView above, so the buttons come from welcome_layout rather than
		// the base layout.
		initButtons();
		// 强制刷新UI
		if (MusicPlayerService.playing) {
			// refreshUi also needs the service proxy, which can still be null right after binding;
			// in that case only the album art changes.
			refreshUi();
		}
		progressBar = (ProgressBar) findViewById(R.id.progressbar3);
		progressBar.setVisibility(View.GONE);
		// The flag is read by reflection because it is not a public constant; where the field does
		// not exist, NoSuchFieldException is ignored and no flag is added.
		try {
			Field f = WindowManager.LayoutParams.class
					.getField("FLAG_NEEDS_MENU_KEY");
			getWindow().addFlags(f.getInt(null));
		}

		catch (NoSuchFieldException e) {
			// Ignore
		}

		catch (IllegalAccessException e) {
			Log.w("feelyou.info",
					"Could not access FLAG_NEEDS_MENU_KEY in addLegacyOverflowButton()",
					e);
		}
		// Replaces the click handler that initButtons gave the album art; welcome_layout must
		// contain that view, since it is used without a null check.
		albumArt.setOnClickListener(new WelcomeNowPlayClickListener(this));
	}

	/**
	 * Field initialisers run before onCreate whatever their position, so this receiver already
	 * exists when onCreate registers it.
	 */
	private BroadcastReceiver receiver = new WelcomeReceiver(this);
	/**
	 * Zero puts the first back press outside the two-second window.
	 */
	private long lastBackTime = 0;

	@Override
	protected void onDestroy() {
		// 注销广播接收器
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A press at 10000 ms after one at 9000 ms is within 2000 ms and exits; one at 12500 ms
		// only shows the hint and restarts the window.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// 退出应用程序的具体算法和逻辑
			if ((System.currentTimeMillis() - lastBackTime) > 2000) {
				Toast.makeText(getApplicationContext(),
						getResources().getString(R.string.exit_app),
						Toast.LENGTH_SHORT).show();
				// 更新back键时间
				lastBackTime = System.currentTimeMillis();
			} else {
				// 未在播放时停止服务
				if (!MusicPlayerService.playing) {
					// When something is playing, the service is left running so music continues
					// after this screen closes.
					stopService(serviceIntent);
					MusicPlayerService.reset();
					stopService(serviceIntent);
				}
				finish();
			}
		}
		// Runs for every key, back included: any key other than menu, or menu while the popup is
		// showing, dismisses the popup.
		if (!volumePopup.isShowing() && keyCode == KeyEvent.KEYCODE_MENU) {
			showVolumePopup();
		} else {
			volumePopup.dismiss();
		}

		return false;
	}

	@Override
	protected void onStop() {
		// Hidden on leaving, so the bar that Play all showed is gone when the user returns.
		if (progressBar != null) {
			progressBar.setVisibility(View.GONE);
		}
		super.onStop();
	}
}
