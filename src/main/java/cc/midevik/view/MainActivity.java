/*
 * Main screen made of a ViewPager with four fragments, a tab strip, a now-playing bar with
 * previous, play and next controls, and a volume popup opened by the menu key. onCreate starts
 * MusicPlayerService, binds to it through MainServiceConnection and registers MainReceiver for
 * "update_data"; onDestroy unbinds and unregisters them. Playback calls go through
 * PlayActivity.service, which is checked for null before use. exitApp stops the service and
 * finishes both this screen and WelcomeActivity.
 */
package cc.midevik.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cc.midevik.R;
import cc.midevik.helper.NotificationHelper;
import cc.midevik.service.MusicPlayerService;

import java.util.ArrayList;

public class MainActivity extends FragmentActivity implements View.OnClickListener
{

	// 主界面

	private ArrayList fragments;
	/**
	 * Holds one entry per tab in pager order. selectTab indexes it with the same position as
	 * fragments, so both lists must keep the same four entries in the same order.
	 */
	private ArrayList<ViewHolder> tabs;
	
	AllSongListFragment allSongsFragment;
	ArtistListFragment artistsFragment;
	AlbumFragment albumsFragment;
	FolderFragment foldersFragment;

	private ViewPager viewPager;
	private LinearLayout firstTab;
	private LinearLayout secondTab;
	private LinearLayout thirdTab;
	private LinearLayout fourthTab;

	private ImageView firstTabIcon;
	private ImageView secondTabIcon;
	private ImageView thirdTabIcon;
	private ImageView fourthTabIcon;

	private TextView firstTabLabel;
	private TextView secondTabLabel;
	private TextView thirdTabLabel;
	private TextView fourthTabLabel;

	ImageView albumArt;

	private TextView songTitle;
	private TextView artistText;

	/**
	 * Both icon arrays are indexed by tab position and need at least as many entries as fragments
	 * holds.
	 */
	private int[] tabIconsNormal = { R.drawable.now_playing,
			R.drawable.songs_normal, R.drawable.artists_normal,
			R.drawable.album_normal };
	private int[] tabIconsSelected = { R.drawable.now_playing_selected,
			R.drawable.songs_selected, R.drawable.artists_selected,
			R.drawable.album_selected };

	Button playButton;
	private Button nextButton;
	private Button previousButton;
	
	protected PopupWindow volumePopup;
	private int volume;
	protected SeekBar volumeBar;

	// 服务连接
	private ServiceConnection serviceConnection = new MainServiceConnection(this);
	
	Intent serviceIntent;
	
	private BroadcastReceiver updateReceiver = new MainReceiver(this);

	// 停止服务并关闭所有界面
	static void exitApp(MainActivity activity)
	{
		MusicPlayerService.reset();
		activity.stopService(activity.serviceIntent);
		// WelcomeActivity.instance is finished as well, but only when it is set.
		if (WelcomeActivity.instance != null)
		{
			WelcomeActivity.instance.finish();
		}
		activity.finish();
	}

	/**
	 * Loops over every tab. The chosen tab gets a red background, its selected icon and white
	 * text; each other tab gets a white background, its normal icon and dark gray text. For
	 * example, position 1 paints tab 1 red with songs_selected and resets tabs 0, 2 and 3. A
	 * position outside 0..3 leaves every tab unselected.
	 */
	final void selectTab(int position)
	{
		// 菜单选中的逻辑
		for ( int index = 0; index < fragments.size(); index++ )
		{
			if (position == index)
			{
				tabs.get(index).layout
						.setBackgroundColor(getResources().getColor(
								R.color.red));
				tabs.get(index).icon
						.setImageResource(tabIconsSelected[position]);
				tabs.get(index).label
						.setTextColor(Color.WHITE);
			}
			else
			{
				tabs.get(index).layout
						.setBackgroundColor(getResources().getColor(
								R.color.white));
				tabs.get(index).icon
						.setImageResource(tabIconsNormal[index]);
				tabs.get(index).label
						.setTextColor(getResources().getColor(
								R.color.dark_gray));
			}

		}
	}

	/**
	 * The two text views are looked up on each call, but they are filled only when the service
	 * reports playing and PlayActivity.service is set; otherwise the bar keeps what it showed.
	 * playButton and albumArt must already be assigned, which onCreate does before its final call.
	 */
	final void updateNowPlaying()
	{
		songTitle = (TextView) this.findViewById(R.id.now_playing_title);
		artistText = (TextView) this.findViewById(R.id.now_playing_artist);
		Log.i("CC", "子类的updates方法");

		if (MusicPlayerService.playing && PlayActivity.service != null)
		{
			try
			{
				songTitle.setText(PlayActivity.service.getTitle());
				artistText.setText(PlayActivity.service.getArtist());
				if (PlayActivity.service.isPlaying())
				{
					playButton.setBackgroundResource(R.drawable.pp_pause_normal_selector);
				}
				else
				{
					playButton.setBackgroundResource(R.drawable.pp_play_normal_selector);
				}
				// The album art falls back to the generic music icon when NotificationHelper holds
				// no bitmap.
				if (NotificationHelper.albumArt != null)
					albumArt.setImageBitmap(NotificationHelper.albumArt);
				else
					albumArt.setImageResource(R.drawable.general_music_icon);
			}
			catch (RemoteException e)
			{
				// A failed remote call can leave the bar partly updated; the error is only
				// printed.
				e.printStackTrace();
			}
		}
	}

	@Override
	public void finish()
	{
		super.finish();
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.first_tab:
			{
				// Tab clicks only move the pager; selectTab is not called here.
				viewPager.setCurrentItem(0);
				break;
			}

			case R.id.second_tab:
			{
				viewPager.setCurrentItem(1);
				break;
			}

			case R.id.third_tab:
			{
				viewPager.setCurrentItem(2);
				break;
			}

			case R.id.fourth_tab:
			{
				viewPager.setCurrentItem(3);
				break;
			}

			case R.id.iv_pre:
			{
				try
				{
					// A tap before the connection is made finds PlayActivity.service null and
					// does nothing.
					if (PlayActivity.service != null)
						PlayActivity.service.previous();
				}
				catch (RemoteException e)
				{
					e.printStackTrace();
				}
				break;
			}
			case R.id.iv_next:
			{
				try
				{
					if (PlayActivity.service != null)
						PlayActivity.service.next();
				}
				catch (RemoteException e)
				{
					e.printStackTrace();
				}
				break;
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		this.setContentView(R.layout.main_layout);

		try
		{
			// FLAG_NEEDS_MENU_KEY is read by reflection because it is not part of the public API.
			// A missing field is ignored, so the screen still opens on platforms without it.
			getWindow()
					.addFlags(
							WindowManager.LayoutParams.class.getField("FLAG_NEEDS_MENU_KEY").getInt(
									null));
		}
		catch (NoSuchFieldException e)
		{
			// 该系统没有此标志，无需处理
		}
		catch (IllegalAccessException e)
		{
			Log.w("menukey.example",
					"Could not access FLAG_NEEDS_MENU_KEY in addLegacyOverflowButton()",
					e);
		}

		tabs = new ArrayList<ViewHolder>();

		albumArt = (ImageView) this.findViewById(R.id.album_art);

		albumArt.setOnClickListener(new NowPlayClickListener(this));

		firstTabIcon = (ImageView) this.findViewById(R.id.iv_first_tab_icon);
		firstTabLabel = (TextView) this.findViewById(R.id.tv_first_tab_label);
		firstTab = (LinearLayout) this.findViewById(R.id.first_tab);
		firstTab.setOnClickListener(this);
		tabs.add(new ViewHolder(this, firstTab, firstTabIcon, firstTabLabel));

		secondTabIcon = (ImageView) this.findViewById(R.id.iv_second_tab_icon);
		secondTabLabel = (TextView) this.findViewById(R.id.tv_second_tab_label);
		secondTab = (LinearLayout) this.findViewById(R.id.second_tab);
		secondTab.setOnClickListener(this);
		tabs.add(new ViewHolder(this, secondTab, secondTabIcon, secondTabLabel));

		thirdTabIcon = (ImageView) this.findViewById(R.id.iv_third_tab_icon);
		thirdTabLabel = (TextView) this.findViewById(R.id.tv_third_tab_label);
		thirdTab = (LinearLayout) this.findViewById(R.id.third_tab);
		thirdTab.setOnClickListener(this);
		tabs.add(new ViewHolder(this, thirdTab, thirdTabIcon, thirdTabLabel));

		fourthTabIcon = (ImageView) this.findViewById(R.id.iv_fourth_tab_icon);
		fourthTabLabel = (TextView) this.findViewById(R.id.tv_fourth_tab_label);
		fourthTab = (LinearLayout) this.findViewById(R.id.fourth_tab);
		fourthTab.setOnClickListener(this);
		tabs.add(new ViewHolder(this, fourthTab, fourthTabIcon, fourthTabLabel));

		viewPager = (ViewPager) this.findViewById(R.id.view_pager);
		fragments = new ArrayList();

		allSongsFragment = AllSongListFragment.newInstance();
		artistsFragment = ArtistListFragment.newInstance();
		albumsFragment = AlbumFragment.newInstance();
		foldersFragment = FolderFragment.newInstance();

		fragments.add(allSongsFragment);
		fragments.add(artistsFragment);
		fragments.add(albumsFragment);
		fragments.add(foldersFragment);

		viewPager.setAdapter(new TabPagerAdapter(
				this.getSupportFragmentManager(), fragments));
		viewPager.setCurrentItem(0);

		viewPager.setOnPageChangeListener(new PageChangeListener(this));
		// setCurrentItem(0) ran before the page-change listener was attached, so the strip is
		// painted for page 0 directly.
		this.selectTab(0);

		playButton = (Button) this.findViewById(R.id.iv_play_pause);
		// Play/pause uses a touch listener, so it is not routed through onClick.
		playButton.setOnTouchListener(new PlayTouchListener(this));

		previousButton = (Button) this.findViewById(R.id.iv_pre);
		previousButton.setOnClickListener(this);

		nextButton = (Button) this.findViewById(R.id.iv_next);
		nextButton.setOnClickListener(this);
		
		// 启动服务
		 serviceIntent = new Intent(this, MusicPlayerService.class);
		// Starting the service before binding keeps it running after onDestroy unbinds. exitApp
		// stops it explicitly.
		this.startService(serviceIntent);
		// 绑定到服务
		this.bindService(serviceIntent, serviceConnection,
				Context.BIND_AUTO_CREATE);

		// 设置广播接收器
		IntentFilter filter = new IntentFilter();
		filter.addAction("update_data");
		this.registerReceiver(updateReceiver, filter);

		Log.i("CC", "正在初始化PopWindow");
		View contentView = getLayoutInflater()
				.inflate(R.layout.pop_window, null);
		contentView.setFocusable(true);
		contentView.setFocusableInTouchMode(true);

		volumePopup = new PopupWindow(
				contentView,
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		volumePopup.setAnimationStyle(R.style.AnimBottom);
		// A background drawable is set so that setOutsideTouchable can dismiss the popup on
		// touches outside it, which older platforms need.
		volumePopup.setBackgroundDrawable(new BitmapDrawable());
		volumePopup.setOutsideTouchable(true);
		
		RelativeLayout settingLayout = (RelativeLayout) contentView.findViewById(R.id.rl_pw_skip_setting);
		RelativeLayout dismissLayout = (RelativeLayout) contentView.findViewById(R.id.rl_pw_dismiss);
		volumeBar = (SeekBar) contentView.findViewById(R.id.sb_volume);
		
		settingLayout.setOnClickListener(new SettingClickListener(this));
		dismissLayout.setOnClickListener(new DismissClickListener(this));
	
		// Called last, after playButton and albumArt exist. It changes nothing while
		// PlayActivity.service is still null.
		this.updateNowPlaying();
	}

	@Override
	protected void onDestroy()
	{
		// 置空
		MusicPlayerService.folders = null;
		MusicPlayerService.artists = null;
		MusicPlayerService.artists = null;

		// These calls pair with bindService and registerReceiver in onCreate. The service itself
		// keeps running unless exitApp stopped it.
		this.unbindService(serviceConnection);
		this.unregisterReceiver(updateReceiver);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		
		// Menu opens the popup only while it is hidden, first setting the seek bar range to the
		// music stream's maximum and its position to the current volume. Any other key press, and
		// menu while the popup shows, dismisses it.
		if (!volumePopup.isShowing() && keyCode == KeyEvent.KEYCODE_MENU)
		{
			AudioManager am = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
			volumeBar.setMax(am.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
			volume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
			volumeBar.setProgress(volume);
			volumeBar.setOnSeekBarChangeListener(new VolumeChangeListener(this, am));

			volumePopup.showAtLocation((View) this.findViewById(R.id.layout_main),
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		}
		else
		{
			volumePopup.dismiss();
		}
		// 按下后返回
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			this.finish();
		}
		return false;
	}
}
