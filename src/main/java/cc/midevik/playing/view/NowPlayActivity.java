/*
 * Shows the current track's details and keeps them in step with the play service. onCreate looks
 * up the views, wires the seek bar listener and a broadcast receiver, then fills the screen once.
 * The receiver and onTrackChanged repaint the whole screen. The progress task reposts itself on
 * the handler from onResume until onPause and refreshes only the times and the seek bar. The
 * dragging flag, written by the seek listener, stops that refresh from moving the bar under the
 * user's finger. Every service read is skipped while nothing plays or no service is bound.
 */
package cc.midevik.playing.view;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cc.midevik.R;
import cc.midevik.helper.AppConstants;
import cc.midevik.helper.FooterViewFactory;
import cc.midevik.helper.NotificationHelper;
import cc.midevik.service.MusicPlayerService;
import cc.midevik.view.BackClickListener;
import cc.midevik.view.PlayActivity;
import cc.midevik.view.WelcomeActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * 正在播放: title, artist, album art, elapsed/total time with a seek bar, and the lyrics text.
 */
public class NowPlayActivity extends PlayActivity {
	private TextView headerText;
	private TextView nowTitle;
	private TextView nowArtist;
	private ImageView nowAlbumArt;
	private TextView positionText;
	private TextView durationText;
	private TextView lrcText;
	private SeekBar seekBar;
	// true while the user drags the seek bar, so the progress refresh leaves it alone
	boolean dragging;
	final Handler handler = new Handler();
	final Runnable progressTask = new NowPlayProgressTask(this);
	private BroadcastReceiver receiver = new NowPlayReceiver(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.now_play_layout);
		initButtons();
		headerText = (TextView) findViewById(R.id.title_center);
		// Starts from the service's static title; refreshScreen replaces it with the track title
		// once a track is playing.
		headerText.setText(MusicPlayerService.currentTitle);
		findViewById(R.id.btn_back).setOnClickListener(new BackClickListener(this));
		nowTitle = (TextView) findViewById(R.id.now_play_title);
		nowArtist = (TextView) findViewById(R.id.now_play_artist);
		nowAlbumArt = (ImageView) findViewById(R.id.now_play_album_art);
		positionText = (TextView) findViewById(R.id.now_play_position);
		durationText = (TextView) findViewById(R.id.now_play_duration);
		lrcText = (TextView) findViewById(R.id.now_play_lrc);
		seekBar = (SeekBar) findViewById(R.id.now_play_seekbar);
		seekBar.setOnSeekBarChangeListener(new NowPlaySeekListener(this));
		// "update_data" comes with every new track, "update_lrc" right after it.
		IntentFilter filter = new IntentFilter();
		filter.addAction("update_data");
		filter.addAction("update_lrc");
		// Registered here and unregistered in onDestroy, so these two calls must stay paired
		// across the same lifecycle.
		registerReceiver(receiver, filter);
		refreshScreen();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Starts the self-reposting progress task; onPause removes it, so it only runs while the
		// screen is visible.
		handler.post(progressTask);
	}

	@Override
	protected void onPause() {
		handler.removeCallbacks(progressTask);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	@Override
	protected void onTrackChanged() {
		refreshScreen();
	}

	@Override
	public void onClick(View view) {
		// The small album art would open this screen again.
		if (view.getId() != R.id.play_album_art) {
			super.onClick(view);
		}
	}

	/**
	 * Fills the play bar and every now-playing view from the service.
	 */
	final void refreshScreen() {
		// The play bar is refreshed before the early return, so it is correct even when nothing
		// plays.
		refreshUi();
		if (!MusicPlayerService.playing || service == null) {
			return;
		}
		try {
			String title = service.getTitle();
			headerText.setText(title);
			nowTitle.setText(title);
			nowArtist.setText(service.getArtist());
			// The bitmap is shared static state from NotificationHelper; when it is null, the
			// launcher icon stands in.
			if (NotificationHelper.albumArt != null) {
				nowAlbumArt.setImageBitmap(NotificationHelper.albumArt);
			} else {
				nowAlbumArt.setImageResource(R.drawable.ic_launcher);
			}
			if (WelcomeActivity.preferences != null
					&& WelcomeActivity.preferences.getBoolean("lrc_able", false)) {
				lrcText.setVisibility(View.VISIBLE);
				// The lyrics file is looked up by the track title, so the title must match the
				// .lrc file name.
				String lyrics = readLyrics(title);
				if (lyrics != null) {
					lrcText.setText(lyrics);
				} else {
					lrcText.setText(R.string.no_lrc);
				}
			} else {
				lrcText.setText("");
				lrcText.setVisibility(View.GONE);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// Updating the times here lets a new track show its length at once, without waiting up to
		// 500 ms for the progress task.
		refreshProgress();
	}

	/**
	 * Elapsed and total time; the seek bar follows unless the user is dragging it.
	 */
	final void refreshProgress() {
		if (!MusicPlayerService.playing || service == null) {
			return;
		}
		try {
			// Both values are milliseconds: formatDuration turns 185000 into "03:05". The seek bar
			// max is the duration, so its progress is in milliseconds too.
			int duration = (int) service.getDuration();
			int position = (int) service.getPosition();
			durationText.setText(FooterViewFactory.formatDuration(duration));
			positionText.setText(FooterViewFactory.formatDuration(position));
			seekBar.setMax(duration);
			if (!dragging) {
				seekBar.setProgress(position);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	final void seekTo(int position) {
		if (!MusicPlayerService.playing || service == null) {
			return;
		}
		try {
			service.seekTo(position);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The text of lrcDirectory/<title>.lrc without its [..] tags, or null when there is no file.
	 */
	private static String readLyrics(String title) {
		File file = new File(AppConstants.lrcDirectory + "/" + title + ".lrc");
		if (!file.exists()) {
			return null;
		}
		StringBuilder text = new StringBuilder();
		try {
			BufferedReader reader = new BufferedReader(new FileReader(file));
			try {
				String line;
				while ((line = reader.readLine()) != null) {
					if (text.length() > 0) {
						text.append('\n');
					}
					// Strips every bracketed tag, so "[00:12.50]Hello" becomes "Hello"; newlines
					// go only between lines, never after the last one.
					text.append(line.replaceAll("\\[[^\\]]*\\]", ""));
				}
			} finally {
				reader.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return text.toString();
	}
}
