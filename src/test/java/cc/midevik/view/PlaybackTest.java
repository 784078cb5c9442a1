/*
 * Drives playback through the app's screens and checks the shared music service after each action.
 * Helpers open the main screen from the welcome screen, tap list rows, send touch presses and
 * write preferences, and each one runs idle() afterwards so posted work finishes before the next
 * assertion. The current path and play state are read from the static PlayActivity.service. Tests
 * that wait for a track's end advance the looper clock with idleFor. The tests rely on 北京 at
 * position 1, Hello at 2, Abc first and 中国 last in playlist order.
 */
package cc.midevik.view;

import android.content.Intent;
import android.database.Cursor;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import cc.midevik.AppTest;
import cc.midevik.R;
import cc.midevik.db.DatabaseHelper;
import cc.midevik.service.MusicPlayerService;
import cc.midevik.stubs.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlaybackTest extends AppTest {

	/**
	 * Paths in the form path() returns them; the welcome screen's title_text is expected to show
	 * this same full string.
	 */
	private static final String ABC = "/sdcard/Music/English/Abc.mp3";
	private static final String BEIJING = "/sdcard/Music/华语/北京.mp3";
	private static final String HELLO = "/sdcard/Music/English/Hello.mp3";
	private static final String ZHONGGUO = "/sdcard/Music/华语/中国.mp3";

	/** Welcome screen → "all songs": the main screen on its all-songs tab. */
	private MainActivity main() throws Exception {
		// The cast below relies on the play-all entry starting MainActivity; idle() lets the start
		// run before it is picked up.
		welcome().findViewById(R.id.layout_play_all).performClick();
		idle();
		return (MainActivity) startNext();
	}

	private static void tap(MainActivity main, int position) {
		ListView list = main.allSongsFragment.listView;
		// performItemClick needs a row view, so one is built from the adapter, and the position
		// doubles as the row id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		idle();
	}

	private static void touch(View button) {
		// A DOWN at 0 ms and an UP at 10 ms form one full press for buttons that react to touch
		// events; the prev and next buttons are clicked instead.
		button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		button.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
		idle();
	}

	private static String path() throws Exception {
		return PlayActivity.service.getFilePath();
	}

	private static boolean playing() throws Exception {
		return PlayActivity.service.isPlaying();
	}

	private void set(String key, Object value) {
		if (value instanceof String) {
			// commit() writes synchronously, so the next tap already sees the value; any
			// non-String value is cast to Boolean.
			WelcomeActivity.preferences.edit().putString(key, (String) value).commit();
		} else {
			WelcomeActivity.preferences.edit().putBoolean(key, (Boolean) value).commit();
		}
	}

	@Test
	public void tappingASongMakesTheListThePlaylistAndPlaysIt() throws Exception {
		MainActivity main = main();
		// Position 1 is 北京, and the now-playing title shows the bare title without folder or
		// extension.
		tap(main, 1);
		assertEquals(BEIJING, path());
		assertTrue(playing());
		assertEquals("北京", ((TextView) main.findViewById(R.id.now_playing_title)).getText().toString());
	}

	@Test
	public void pauseAbleTapOnTheCurrentSongPausesAndResumes() throws Exception {
		MainActivity main = main();
		set("pause_able", true);
		// With pause_able on, a tap on the song already playing pauses it, the next tap resumes
		// it, and a tap on another row switches song and plays.
		tap(main, 1);
		assertTrue(playing());
		tap(main, 1);
		assertEquals(BEIJING, path());
		assertFalse(playing());
		tap(main, 1);
		assertTrue(playing());
		tap(main, 2);
		assertEquals(HELLO, path());
		assertTrue(playing());
	}

	@Test
	public void playBarButtonStartsPausesAndPreviousNextWrap() throws Exception {
		WelcomeActivity welcome = welcome();
		View play = welcome.findViewById(R.id.play_button);
		// With no song chosen yet, the first press starts the first song of the list.
		touch(play);
		assertEquals(ABC, path());
		assertTrue(playing());
		TextView title = welcome.findViewById(R.id.title_text);
		assertEquals(ABC, title.getText().toString());
		// Previous from the first song wraps to the last, and next from the last wraps back to the
		// first.
		welcome.findViewById(R.id.prev_button).performClick();
		idle();
		assertEquals(ZHONGGUO, path());
		assertEquals(ZHONGGUO, title.getText().toString());
		welcome.findViewById(R.id.next_button).performClick();
		idle();
		assertEquals(ABC, path());
		// Two more presses pause and resume without leaving the song.
		touch(play);
		assertFalse(playing());
		touch(play);
		assertTrue(playing());
		assertEquals(ABC, path());
	}

	@Test
	public void mainScreenButtonsToggleAndMoveThroughThePlaylist() throws Exception {
		MainActivity main = main();
		touch(main.playButton);
		assertEquals(ABC, path());
		assertTrue(playing());
		touch(main.playButton);
		assertFalse(playing());
		touch(main.playButton);
		assertTrue(playing());
		main.findViewById(R.id.iv_pre).performClick();
		idle();
		assertEquals(ZHONGGUO, path());
		main.findViewById(R.id.iv_next).performClick();
		idle();
		assertEquals(ABC, path());
		assertEquals("Abc", ((TextView) main.findViewById(R.id.now_playing_title)).getText().toString());
	}

	@Test
	public void aSongThatCannotBeLoadedLeavesNothingPlayingOrMarked() throws Exception {
		// no media info for this path: the player can't load it, like a file gone from the card
		MainScreenTest.addTrack("坏歌", "王菲", "华语", "/sdcard/Music/华语/坏歌.mp3");
		MainActivity main = main();
		tap(main, 1);
		ListView list = main.allSongsFragment.listView;
		View row = list.getAdapter().getView(1, null, list);
		// The test relies on position 3 holding the added, unloadable track; afterwards the static
		// playing flag must be false.
		tap(main, 3);
		assertFalse(MusicPlayerService.playing);
		// Binding position 0 into the row view built earlier makes the adapter reuse it, so this
		// checks that the indicator is hidden again on a recycled row when nothing plays.
		row = list.getAdapter().getView(0, row, list);
		assertEquals(View.INVISIBLE, row.findViewById(R.id.playing_indicator).getVisibility());
	}

	@Test
	public void listOnceAfterTheLastSongGoesBackToTheFirstPaused() throws Exception {
		MainActivity main = main();
		tap(main, 3);
		// Position 3 is the last song. Idling 246 s of looper time is meant to pass its end, and
		// in the default list_once mode the player then returns to the first song without playing.
		idleFor(245000 + 1000);
		assertEquals(ABC, path());
		assertFalse(playing());
	}

	@Test
	public void eachPlayModeAtATracksEnd() throws Exception {
		MainActivity main = main();
		// Each mode is set before its tap and applies at that track's end. For example, list_quee
		// from the last song (3) wraps to Abc and keeps playing, while single_once stays on 北京 and
		// stops.
		String[][] cases = { // mode, tapped position, path after the end, still playing
				{"list_once", "1", HELLO, "true"}, {"list_quee", "3", ABC, "true"},
				{"single_once", "1", BEIJING, "false"}, {"single_quee", "1", BEIJING, "true"}};
		for (String[] c : cases) {
			set("play_mode", c[0]);
			tap(main, Integer.parseInt(c[1]));
			idleFor(245000 + 1000);
			// The mode name is the assertion message, so a failure shows which case broke.
			assertEquals(c[0], c[2], path());
			assertEquals(c[0], Boolean.parseBoolean(c[3]), playing());
		}
		set("play_mode", "random");
		tap(main, 0);
		idleFor(198000 + 1000);
		assertTrue(playing());
	}

	@Test
	public void aSecondPlayCountsOneWithTheSongsTrueData() throws Exception {
		MainActivity main = main();
		tap(main, 1);
		// Playing the same song twice must leave one song_other_info row with count 1. That row
		// carries the song's title, path, artist, album and 210000 ms duration.
		tap(main, 1);
		Cursor row = DatabaseHelper.getInstance(app).getReadableDatabase().rawQuery(
				"select title, path, artist, album, duration, systemid, recentdate, count, isfavorite"
						+ " from song_other_info", null);
		assertEquals(1, row.getCount());
		row.moveToFirst();
		assertEquals("北京", row.getString(0));
		assertEquals(BEIJING, row.getString(1));
		assertEquals("王菲", row.getString(2));
		assertEquals("华语", row.getString(3));
		assertEquals(210000, row.getInt(4));
		assertEquals("3", row.getString(5));
		assertEquals(1600000200L, row.getLong(6));
		assertEquals(1, row.getInt(7));
		assertEquals(0, row.getInt(8));
		row.close();
	}

	@Test
	public void notificationShowsTheSongAndItsControlsWork() throws Exception {
		MainActivity main = main();
		tap(main, 1);
		View bar = notificationBar();
		assertEquals("北京-王菲", ((TextView) bar.findViewById(R.id.nfbar_song)).getText().toString());
		assertEquals(R.drawable.song_play_blue_nor, imageOf(bar, R.id.nfbar_play));
		assertEquals(R.drawable.header_track_thumb, imageOf(bar, R.id.nfbar_album_art));
		// The notification's buttons are driven by broadcasting their action strings directly.
		app.sendBroadcast(new Intent("notify_next"));
		idle();
		assertEquals(HELLO, path());
		app.sendBroadcast(new Intent("notify_play"));
		idle();
		assertFalse(playing());
		// notificationBar() is called again because each call inflates the last foreground
		// notification afresh; the earlier view would not show the paused icon.
		assertEquals(R.drawable.song_pause_blue_nor, imageOf(notificationBar(), R.id.nfbar_play));
		app.sendBroadcast(new Intent("notify_play"));
		idle();
		assertTrue(playing());
		app.sendBroadcast(new Intent("notify_previous"));
		idle();
		assertEquals(BEIJING, path());
	}

	private View notificationBar() {
		// Inflates the content view of the service's last foreground notification into a new view
		// tree on each call.
		return shadowOf(Device.service).getLastForegroundNotification().contentView.apply(app, null);
	}

	private static int imageOf(View bar, int id) {
		// Gives the drawable resource id the image was created from, for comparison with
		// R.drawable ids.
		return shadowOf(((ImageView) bar.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void headsetUnplugPausesAndPlugResumes() throws Exception {
		MainActivity main = main();
		tap(main, 1);
		// State 0 is an unplug and state 1 a plug. With both headset settings on, an unplug pauses
		// and a plug resumes.
		headset(0);
		assertFalse(playing());
		headset(1);
		assertTrue(playing());
		set("pull_phone_pause", false);
		headset(0);
		assertTrue(playing());
		touch(main.playButton);
		set("push_phone_start", false);
		headset(1);
		assertFalse(playing());
	}

	private void headset(int state) {
		// Sends the system headset-plug action with its state extra.
		app.sendBroadcast(new Intent("android.intent.action.HEADSET_PLUG").putExtra("state", state));
		idle();
	}
}
