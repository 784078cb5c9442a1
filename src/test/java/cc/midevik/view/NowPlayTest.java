/*
 * Tests NowPlayActivity, reached by playing the first song from the welcome screen and tapping its
 * album art. It covers the title, artist, duration and lyric lines, seeking with the seek bar,
 * following a track change, and hiding lyrics when the setting is off. Lyric files are written
 * into AppConstants.lrcDirectory, named after the song title, and deleted after each test.
 */
package cc.midevik.view;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

import cc.midevik.AppTest;
import cc.midevik.R;
import cc.midevik.helper.AppConstants;
import cc.midevik.playing.view.NowPlayActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NowPlayTest extends AppTest {

	/** Plays the first song (Abc, 3:18) from the welcome screen, then taps the play bar's art. */
	private Activity openWhilePlaying() throws Exception {
		WelcomeActivity welcome = welcome();
		View play = welcome.findViewById(R.id.play_button);
		// The play button is pressed with a down and an up event 10 ms apart rather than with
		// performClick.
		play.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		play.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
		idle();
		welcome.findViewById(R.id.play_album_art).performClick();
		return startNext();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static void lyrics(String title, String text) throws Exception {
		File dir = new File(AppConstants.lrcDirectory);
		// mkdirs creates the folder if it is absent. The file name is the song title plus .lrc,
		// and the text is encoded as UTF-8.
		dir.mkdirs();
		Files.write(new File(dir, title + ".lrc").toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/** The lyrics folder outlives a test: each test starts with none. */
	@After
	public void dropLyrics() {
		File[] files = new File(AppConstants.lrcDirectory).listFiles();
		// listFiles returns null when the folder does not exist, which is treated as no files.
		for (File file : files == null ? new File[0] : files) {
			file.delete();
		}
	}

	@Test
	public void showsTheSongTimesAndLyricsAndSeeks() throws Exception {
		// A line with two time tags, like Second line, appears once in the shown text.
		lyrics("Abc", "[00:01.00]第一行\n[00:05.00][01:05.00]Second line");
		Activity screen = openWhilePlaying();
		assertTrue(screen instanceof NowPlayActivity);
		assertEquals("Abc", text(screen, R.id.now_play_title));
		assertEquals("Adele", text(screen, R.id.now_play_artist));
		assertEquals("03:18", text(screen, R.id.now_play_duration));
		assertEquals("第一行\nSecond line", text(screen, R.id.now_play_lrc));
		SeekBar bar = screen.findViewById(R.id.now_play_seekbar);
		SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
		drag.onStartTrackingTouch(bar);
		// 100000 ms is 1:40. After a second of idle playback the position lies between 100000 and
		// 102000 and shows as 01:41.
		bar.setProgress(100000);
		drag.onStopTrackingTouch(bar);
		idleFor(1000);
		long position = PlayActivity.service.getPosition();
		assertTrue(String.valueOf(position), position >= 100000 && position <= 102000);
		assertEquals("01:41", text(screen, R.id.now_play_position));
		assertEquals(position, bar.getProgress(), 1000);
	}

	@Test
	public void followsTrackChangesAndTheLyricsSetting() throws Exception {
		Activity screen = openWhilePlaying();
		assertEquals("暂无歌词", text(screen, R.id.now_play_lrc));
		screen.findViewById(R.id.next_button).performClick();
		idle();
		assertEquals("北京", text(screen, R.id.now_play_title));
		assertEquals("北京", text(screen, R.id.title_center));
		assertEquals("03:30", text(screen, R.id.now_play_duration));
		WelcomeActivity.preferences.edit().putBoolean("lrc_able", false).commit();
		lyrics("Hello", "[00:01.00]Hello");
		// 210000 ms is 3:30, the length of 北京, so idling that long lets playback move on to Hello.
		idleFor(210000);
		assertEquals("Hello", text(screen, R.id.now_play_title));
		assertEquals(View.GONE, screen.findViewById(R.id.now_play_lrc).getVisibility());
	}
}
