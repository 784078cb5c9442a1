/*
 * Song list screen for one category, named by the intent extra under AppConstants.listTypeKey.
 * onCreate starts LoadSongsTask and registers a receiver for the "update_data" broadcast.
 * initListView must run before initSideBar, because initSideBar attaches a scroll listener to
 * listView. On resume while playing, and on track changes, LocatePositionTask finds the current
 * song and onPositionLocated scrolls to it.
 */
package cc.midevik.view;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cc.midevik.R;
import cc.midevik.adapter.SongListAdapter;
import cc.midevik.listener.PositionListener;
import cc.midevik.db.SongInfoStore;
import cc.midevik.helper.AppConstants;
import cc.midevik.helper.FooterViewFactory;
import cc.midevik.helper.FragmentType;
import cc.midevik.layout.SideBar;
import cc.midevik.service.MusicPlayerService;

import java.util.ArrayList;

public class ListActivity extends PlayActivity
{

	SongListAdapter adapter;

	/**
	 * initListView reads this list's size for the footer, so it must be set before that call.
	 */
	ArrayList songList;

	ListView listView;

	private TextView titleView;

	private Button backButton;
	// 分类名称
	String category;
	// 广播接收器
	private BroadcastReceiver updateReceiver;

	ProgressBar progressBar;
	SongInfoStore infoStore;

	Dialog dialog;

	int selectedIndex;

	public TextView letterHint;
	public static boolean isAlbum;
	public static boolean isLoading;
	public static boolean isFolder;
	public SideBar sideBar;
	boolean firstLoad = true;
	PositionListener callback = new ListPositionListener(this);

	@Override
	protected void onDestroy()
	{
		// The receiver is registered in onCreate, so it is unregistered in onDestroy, whether or
		// not finish was called; null means onCreate never got that far.
		if (this.updateReceiver != null)
		{
			this.unregisterReceiver(updateReceiver);
		}
		super.onDestroy();
	}

	final void initListView()
	{
		progressBar = (ProgressBar) this.findViewById(R.id.progress_bar_item);
		adapter = new SongListAdapter(this, songList);
		adapter.setItemListener(new AdapterItemListener(this));

		listView = (ListView) this.findViewById(R.id.song_listview);

		// The footer shows the song count at this moment and is not changed if songList later
		// grows or shrinks. It is added before setAdapter, which older platform versions require
		// for footers.
		listView.addFooterView(FooterViewFactory.createFooter(this,
				songList.size(), "首歌曲"));

		listView.setAdapter(adapter);
		if (progressBar != null)
		{
			progressBar.setVisibility(View.GONE);
		}

		listView.setOnItemClickListener(new ListItemClickListener(this));
		listView.setOnItemLongClickListener(new ListItemLongClickListener(this));

	}

	final void updateTitle()
	{
		titleView = (TextView) this.findViewById(R.id.title_center);
		// category must be non-null here. The three fixed list types get localized titles, and any
		// other value is shown verbatim as the title.
		if (category.equals(FragmentType.FAVOURIATE.toString()))
		{
			titleView.setText(this.getResources()
					.getString(R.string.favou_list));
		}
		else if (category.equals(FragmentType.MOST_PLAYED.toString()))
		{
			titleView.setText(this.getResources()
					.getString(R.string.most_play));
		}
		else if (category.equals(FragmentType.RECENT_ADDED.toString()))
		{
			titleView.setText(this.getResources()
					.getString(R.string.recent_add));
		}
		else
		{
			titleView.setText(category);
		}
	}

	@Override
	protected final void onTrackChanged()
	{
		// While no songs are loaded, neither the locate task nor the parent's handling runs.
		if (songList != null && songList.size() != 0)
		{
			new LocatePositionTask(this)
					.execute();
			super.onTrackChanged();
		}
	}

	/**
	 * Called by LocatePositionTask once lastPosition is known: scrolls to the current song.
	 */
	final void onPositionLocated()
	{
		if (AppConstants.lastPosition != -1 && listView != null)
		{
			listView.setSelection(AppConstants.lastPosition);
		}
	}

	final void initSideBar()
	{
		// Only these two list types skip the letter index. The other branch needs listView to be
		// set already.
		if (category.equals(FragmentType.MOST_PLAYED.toString())
				|| category.equals(FragmentType.RECENT_ADDED.toString()))
		{
			// 最常播放和最近添加列表不显示首字母索引
		}
		else
		{
			sideBar = (SideBar) this.findViewById(R.id.sideBar);
			sideBar.setVisibility(View.VISIBLE);
			letterHint = (TextView) this.findViewById(R.id.text_dialog);
			sideBar.setLetterView(letterHint);
			sideBar.setTitleListener(new SideBarListener(this));
			listView.setOnScrollListener(new ListScrollListener(this));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.list_layout);

		infoStore = new SongInfoStore(this);

		backButton = (Button) this.findViewById(R.id.btn_back);

		progressBar = (ProgressBar) this.findViewById(R.id.progress_bar_item);

		backButton.setOnClickListener(new BackClickListener(this));

		category = this.getIntent().getStringExtra(
				AppConstants.listTypeKey);
		Log.i("CC", "Name:" + category);

		new LoadSongsTask(this)
				.execute();

		this.initButtons();

		updateReceiver = new RefreshReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("update_data");
		this.registerReceiver(updateReceiver, filter);
		Log.i("CC", "正在注册广播");

		this.refreshUi();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back finishes the activity directly, yet every key still returns false.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			this.finish();
		}
		return false;
	}

	@Override
	public void onResume()
	{
		// While playback runs, every return to this screen locates the current song again, before
		// super.onResume.
		if (MusicPlayerService.playing)
		{
			this.onTrackChanged();
		}
		super.onResume();
	}
}
