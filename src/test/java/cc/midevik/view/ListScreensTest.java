/*
 * Exercises ListActivity as opened from the welcome screen's entries and from the artist, album
 * and folder tabs of MainActivity. It checks which songs each list holds and in what order, its
 * title and side bar, and how taps, long presses, the heart and the play bar act on the shared
 * playback state. Helpers imported from MainScreenTest open screens by starting the intent a click
 * queued, and read rows through the adapter, so off-screen rows count too. The last tests watch
 * broadcast receiver registrations and the back paths that finish a screen.
 */
package cc.midevik.view;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cc.midevik.AppTest;
import cc.midevik.R;
import cc.midevik.helper.AppConstants;
import cc.midevik.helper.FragmentType;
import cc.midevik.service.MusicPlayerService;

import static cc.midevik.view.MainScreenTest.addTrack;
import static cc.midevik.view.MainScreenTest.next;
import static cc.midevik.view.MainScreenTest.open;
import static cc.midevik.view.MainScreenTest.resId;
import static cc.midevik.view.MainScreenTest.rows;
import static cc.midevik.view.MainScreenTest.tap;
import static cc.midevik.view.MainScreenTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ListScreensTest extends AppTest {

	/** Taps a row of the artists, albums or folders tab of the main screen. */
	private static ListActivity openFromTab(MainActivity main, int tab, int row) throws Exception {
		main.findViewById(tab).performClick();
		idle();
		// The tab id picks which fragment's list to click; any tab other than the second or third
		// falls through to folders.
		ListView list = tab == R.id.second_tab ? main.artistsFragment.listView
				: tab == R.id.third_tab ? main.albumsFragment.listView : main.foldersFragment.listView;
		list.performItemClick(null, row, row);
		idle();
		return next();
	}

	private static void tapRow(ListActivity list, int row) {
		list.listView.performItemClick(null, row, row);
		idle();
	}

	private static void assertScreen(ListActivity list, String title, int sideBar, String... rows) {
		assertEquals(List.of(rows), rows(list.listView));
		assertEquals(title, ((TextView) list.findViewById(R.id.title_center)).getText().toString());
		// sideBar is compared as a visibility constant such as View.GONE or View.VISIBLE.
		assertEquals(sideBar, list.findViewById(R.id.sideBar).getVisibility());
	}

	/** Whether the row is drawn as the current song. */
	private static boolean marked(ListActivity list, int row) {
		// Builds a fresh row from the adapter, so the check works for rows scrolled out of view
		// and reflects the adapter's current state.
		View view = list.adapter.getView(row, null, list.listView);
		return view.findViewById(R.id.playing_indicator).getVisibility() == View.VISIBLE;
	}

	private static int heart(ListActivity list, int row) {
		return resId(list.adapter.getView(row, null, list.listView).findViewById(R.id.list_child_favorite));
	}

	private static String songInfoTitle() {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.song_info_title)).getText().toString();
	}

	@Test
	public void recentlyAddedListsTheLongTracksNewestFirstWithoutSideBar() throws Exception {
		ListActivity list = open(welcome().findViewById(R.id.layout_songs));
		assertScreen(list, "最近添加", View.GONE, "Hello", "中国", "北京", "Abc", "共有4首歌曲");
	}

	@Test
	public void mostPlayedListsThePlayedSongsMostPlayedFirst() throws Exception {
		WelcomeActivity welcome = welcome();
		View mostPlayed = welcome.findViewById(R.id.layout_artists);
		ListActivity none = open(mostPlayed);
		assertScreen(none, "最多播放", View.GONE, "共有0首歌曲");
		// In an empty list position 0 is the footer; tapping it shows the count as a toast and
		// starts no playback.
		tapRow(none, 0); // the footer
		assertEquals("共有0首歌曲", ShadowToast.getTextOfLatestToast());
		assertFalse(MusicPlayerService.playing);
		none.findViewById(R.id.btn_back).performClick();
		ListActivity recent = open(welcome.findViewById(R.id.layout_songs));
		// Plays the second recent song, 中国, once and the first, Hello, twice, so the most-played
		// list must put Hello first.
		tapRow(recent, 1);
		tapRow(recent, 0);
		tapRow(recent, 0);
		recent.findViewById(R.id.btn_back).performClick();
		assertScreen(open(mostPlayed), "最多播放", View.GONE, "Hello", "中国", "共有2首歌曲");
	}

	@Test
	public void tabsOpenTheSongsOfAnArtistAnAlbumAndOnlyThoseDirectlyInAFolder() throws Exception {
		// The new track lies one folder deeper, under Live, so it joins the artist and album lists
		// but not the folder list of /sdcard/Music/华语.
		addTrack("红豆", "王菲", "华语", "/sdcard/Music/华语/Live/红豆.mp3");
		MainActivity main = open(welcome().findViewById(R.id.layout_play_all));
		String[] all = { "北京", "红豆", "中国", "共有3首歌曲" };
		// Row 1 of each tab is the second entry in pinyin order: 王菲, 华语 and the 华语 folder.
		assertScreen(openFromTab(main, R.id.second_tab, 1), "王菲", View.VISIBLE, all);
		assertScreen(openFromTab(main, R.id.third_tab, 1), "华语", View.VISIBLE, all);
		assertScreen(openFromTab(main, R.id.fourth_tab, 1), "/sdcard/Music/华语", View.VISIBLE, "北京", "中国", "共有2首歌曲");
	}

	@Test
	public void aTapPlaysFromThisListAndThePlayBarMovesWithinIt() throws Exception {
		ListActivity list = openFromTab(open(welcome().findViewById(R.id.layout_play_all)), R.id.second_tab, 1);
		// Row 1 of the 王菲 list is 中国. Playing from it makes this list's songList the service's
		// playlist, so next and previous move within it.
		tapRow(list, 1);
		assertEquals("中国", PlayActivity.service.getTitle());
		assertTrue(PlayActivity.service.isPlaying());
		assertSame(list.songList, MusicPlayerService.playlist);
		assertTrue(marked(list, 1));
		assertFalse(marked(list, 0));
		// the library would go on to Abc; this list wraps to its first song
		list.findViewById(R.id.next_button).performClick();
		idle();
		assertEquals("北京", PlayActivity.service.getTitle());
		assertTrue(marked(list, 0));
		list.findViewById(R.id.prev_button).performClick();
		idle();
		assertEquals("中国", PlayActivity.service.getTitle());
		// The play button is driven by a down and up touch pair rather than performClick.
		tap(list.findViewById(R.id.play_button));
		assertFalse(PlayActivity.service.isPlaying());
	}

	/**
	 * The 320x360dp window is what makes the scroll observable: on reopening, the list must move
	 * so the current fourth row is on screen and the first visible position is past zero.
	 */
	@Test
	@Config(qualifiers = "w320dp-h360dp")
	public void aListOpenedWhilePlayingMarksAndShowsTheCurrentSong() throws Exception {
		View recentEntry = welcome().findViewById(R.id.layout_songs);
		ListActivity recent = open(recentEntry);
		// Row 3 of the recent list is Abc, the oldest song.
		tapRow(recent, 3);
		recent.findViewById(R.id.btn_back).performClick();
		ListActivity again = open(recentEntry);
		assertTrue(marked(again, 3));
		assertFalse(marked(again, 0));
		assertTrue(again.listView.getFirstVisiblePosition() > 0);
		assertTrue(again.listView.getLastVisiblePosition() >= 3);
	}

	@Test
	public void withPauseAbleATapOnTheCurrentSongPausesAndResumes() throws Exception {
		WelcomeActivity welcome = welcome();
		// pause_able is written to the preferences object WelcomeActivity holds in a static field,
		// before the list screen opens.
		WelcomeActivity.preferences.edit().putBoolean("pause_able", true).commit();
		ListActivity list = open(welcome.findViewById(R.id.layout_songs));
		tapRow(list, 0);
		assertTrue(PlayActivity.service.isPlaying());
		tapRow(list, 0);
		assertFalse(PlayActivity.service.isPlaying());
		tapRow(list, 0);
		assertTrue(PlayActivity.service.isPlaying());
		assertEquals("Hello", PlayActivity.service.getTitle());
	}

	@Test
	public void rowMenuOpensTheOptionsAndTheHeartTogglesTheFavourite() throws Exception {
		ListActivity list = open(welcome().findViewById(R.id.layout_songs));
		// Calls the long-click listener directly, skipping touch timing, on row 1, which is 中国 in
		// the recent order.
		list.listView.getOnItemLongClickListener().onItemLongClick(list.listView, list.listView.getChildAt(1), 1, 1);
		ShadowDialog.getLatestDialog().findViewById(R.id.ls_second).performClick();
		assertEquals("中国", songInfoTitle());
		View row = list.listView.getChildAt(2);
		// A tap on the item layout of row 2, 北京, opens the same options dialog.
		row.findViewById(R.id.list_item_layout).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.ls_second).performClick();
		assertEquals("北京", songInfoTitle());
		assertEquals(R.drawable.ic_list_view_unhearted, heart(list, 2));
		row.findViewById(R.id.list_child_favorite).performClick();
		assertEquals(R.drawable.ic_list_view_hearted, heart(list, 2));
		assertEquals(R.drawable.ic_list_view_unhearted, heart(list, 1));
		list.listView.getChildAt(2).findViewById(R.id.list_child_favorite).performClick();
		assertEquals(R.drawable.ic_list_view_unhearted, heart(list, 2));
	}

	private static void longPress(ListView list, int position) {
		list.setSelection(position);
		idle();
		// setSelection scrolls the row into view; the child index is the adapter position minus
		// the first visible position.
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		float y = row.getTop() + row.getHeight() / 2f;
		touch(list, MotionEvent.ACTION_DOWN, 20, y);
		// Holding for tap timeout plus long-press timeout lets the list's long-press check run
		// before the up event arrives.
		idleFor(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout());
		touch(list, MotionEvent.ACTION_UP, 20, y);
	}

	@Test
	public void aLongPressOpensTheSongMenuWithoutPlayingAndTheFooterHasNone() throws Exception {
		WelcomeActivity welcome = welcome();
		MainActivity main = open(welcome.findViewById(R.id.layout_play_all));
		ListActivity recent = open(welcome.findViewById(R.id.layout_songs));
		for (ListView list : List.of(main.allSongsFragment.listView, recent.listView)) {
			Dialog before = ShadowDialog.getLatestDialog();
			// Both lists have four songs, so position 4 is the footer. A long press there must
			// open no dialog, so the latest dialog stays the same object.
			longPress(list, 4); // the footer
			assertSame(before, ShadowDialog.getLatestDialog());
			longPress(list, 1);
			assertTrue(ShadowDialog.getLatestDialog().isShowing());
			assertFalse(MusicPlayerService.playing);
			ShadowDialog.getLatestDialog().findViewById(R.id.ls_second).performClick();
			// Row 1 differs by list: 北京 in the pinyin-ordered all-songs tab, 中国 in the
			// newest-first recent list.
			assertEquals(list == recent.listView ? "中国" : "北京", songInfoTitle());
		}
	}

	private long receivers(Class<?> type) {
		// Counts registered receivers of the given class, whatever intent filters they use.
		return shadowOf(app).getRegisteredReceivers().stream().filter(r -> type.isInstance(r.broadcastReceiver)).count();
	}

	@Test
	public void songListsListenForUpdateDataOnceAndStopWhenGone() throws Exception {
		welcome().findViewById(R.id.layout_play_all).performClick();
		idle();
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
				shadowOf(app).getNextStartedActivity()).setup();
		idle();
		// After setup exactly one SongListUpdateReceiver is registered. Stopping the screen
		// unregisters it and restarting registers it again, so the count follows the start and
		// stop cycle.
		assertEquals(1, receivers(SongListUpdateReceiver.class));
		main.pause().stop();
		assertEquals(0, receivers(SongListUpdateReceiver.class));
		main.start().resume();
		assertEquals(1, receivers(SongListUpdateReceiver.class));
		// a list screen recreated without finish, as on rotation
		Robolectric.buildActivity(ListActivity.class, new Intent(app, ListActivity.class).putExtra(
				AppConstants.listTypeKey, FragmentType.RECENT_ADDED.toString())).setup().recreate();
		assertEquals(1, receivers(RefreshReceiver.class));
	}

	@Test
	public void backButtonOrKeyCloses() throws Exception {
		View recentEntry = welcome().findViewById(R.id.layout_songs);
		ListActivity list = open(recentEntry);
		list.findViewById(R.id.btn_back).performClick();
		assertTrue(list.isFinishing());
		ListActivity other = open(recentEntry);
		// The back key is fed to onKeyDown directly, with no key dispatch through the window.
		other.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(other.isFinishing());
	}
}
