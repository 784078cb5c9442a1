/*
 * Tests MainActivity's four tabs, its letter side bar, its now-playing bar and its menu-key popup.
 * It also hosts the static helpers ListScreensTest imports for starting queued screens, adding
 * media store tracks, reading every adapter row and sending raw touch events. Tab checks compare
 * background and text colours and the resource ids images were created from. Tests tagged with a
 * screen-size qualifier rely on a small window, so lists have to scroll.
 */
package cc.midevik.view;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.provider.MediaStore.Audio.Media;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cc.midevik.AppTest;
import cc.midevik.R;
import cc.midevik.helper.AppConstants;
import cc.midevik.helper.FragmentType;
import cc.midevik.layout.SideBar;
import cc.midevik.service.MusicPlayerService;
import cc.midevik.setting.SettingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends AppTest {

	/**
	 * TABS, NORMAL and SELECTED are parallel arrays indexed by tab position 0 to 3, matching the
	 * pager pages and tabList.
	 */
	private static final int[] TABS = { R.id.first_tab, R.id.second_tab, R.id.third_tab, R.id.fourth_tab };
	private static final int[] NORMAL = { R.drawable.now_playing, R.drawable.songs_normal,
			R.drawable.artists_normal, R.drawable.album_normal };
	private static final int[] SELECTED = { R.drawable.now_playing_selected, R.drawable.songs_selected,
			R.drawable.artists_selected, R.drawable.album_selected };

	/** Opens the screen that a tap on this entry asks for. */
	static <T> T open(View entry) throws Exception {
		entry.performClick();
		idle();
		return next();
	}

	/** Starts the screen that the app last asked for. */
	@SuppressWarnings("unchecked")
	static <T> T next() throws Exception {
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// The intent's component names the target class, which is loaded by name so any Activity
		// can be started. The cast to T is unchecked, so a wrong expected type fails only at the
		// caller's assignment.
		return (T) start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
	}

	MainActivity openMain() throws Exception {
		return open(welcome().findViewById(R.id.layout_play_all));
	}

	static void addTrack(String title, String artist, String album, String path) {
		ContentValues track = new ContentValues();
		track.put(Media.TITLE, title);
		track.put(Media.ARTIST, artist);
		track.put(Media.ALBUM, album);
		track.put(Media.DURATION, 200000);
		track.put(Media.DATA, path);
		// Every added track gets the same duration and date added; 200000 ms is 03:20.
		track.put(Media.DATE_ADDED, 1600000600L);
		RuntimeEnvironment.getApplication().getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, track);
	}

	/** Every row's first line, the footer last. */
	static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<>();
		// Goes through the adapter rather than the child views, so rows off screen are included.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			TextView title = row.findViewById(R.id.list_child_title);
			// Tries list_child_title first, then textview_item_title. A row with neither, such as
			// the footer, is read as a TextView itself.
			title = title != null ? title : row.findViewById(R.id.textview_item_title);
			rows.add((title == null ? (TextView) row : title).getText().toString());
		}
		return rows;
	}

	static int resId(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	static void touch(View view, int action, float x, float y) {
		// The coordinates are relative to the view that receives the event.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
		idle();
	}

	static void tap(View view) {
		touch(view, MotionEvent.ACTION_DOWN, 1, 1);
		touch(view, MotionEvent.ACTION_UP, 1, 1);
	}

	private static ListView tabList(MainActivity main, int tab) {
		// The index follows the TABS order: songs, artists, albums, folders.
		return new ListView[] { main.allSongsFragment.listView, main.artistsFragment.listView,
				main.albumsFragment.listView, main.foldersFragment.listView }[tab];
	}

	private static void assertSelectedTab(MainActivity main, int selected) {
		for (int i = 0; i < TABS.length; i++) {
			LinearLayout tab = main.findViewById(TABS[i]);
			boolean on = i == selected;
			// The selected tab has a red background and a white label; the others have a white
			// background and a non-white label.
			assertEquals(main.getColor(on ? R.color.red : R.color.white), ((ColorDrawable) tab.getBackground()).getColor());
			assertEquals(on, ((TextView) tab.getChildAt(1)).getCurrentTextColor() == Color.WHITE);
			assertEquals((on ? SELECTED : NORMAL)[i], resId((ImageView) tab.getChildAt(0)));
		}
		// The pager's current page index must match the highlighted tab.
		assertEquals(selected, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
	}

	@Test
	public void tabsSwitchOnTapAndSwipeAndHighlightTheSelectedOne() throws Exception {
		MainActivity main = openMain();
		assertSelectedTab(main, 0);
		main.findViewById(R.id.third_tab).performClick();
		idle();
		assertSelectedTab(main, 2);
		View pager = main.findViewById(R.id.view_pager);
		float y = pager.getHeight() / 2f;
		// Drags from x=290 to x=30 in 52-pixel steps: a down at 290, then moves at 238, 186, 134,
		// 82 and 30, then an up at 30. This leftward swipe moves the pager from page 2 to page 3.
		for (int x = 290, action = MotionEvent.ACTION_DOWN; x >= 30; x -= 52, action = MotionEvent.ACTION_MOVE) {
			touch(pager, action, x, y);
		}
		touch(pager, MotionEvent.ACTION_UP, 30, y);
		assertSelectedTab(main, 3);
	}

	@Test
	public void eachTabListsItsRowsInPinyinOrderAndTheFooterTellsTheCount() throws Exception {
		MainActivity main = openMain();
		// Artists, albums and folders also come out in pinyin order, and each tab's footer has its
		// own text.
		String[][] expected = { { "Abc", "北京", "Hello", "中国", "共有4首歌曲" }, { "Adele", "王菲", "共有2位歌手" },
				{ "English", "华语", "共有2张专辑" }, { "/sdcard/Music/English", "/sdcard/Music/华语", "共有2个文件夹" } };
		for (int i = 0; i < TABS.length; i++) {
			main.findViewById(TABS[i]).performClick();
			idle();
			ListView list = tabList(main, i);
			assertEquals(List.of(expected[i]), rows(list));
			int footer = expected[i].length - 1;
			// The footer is the last adapter position, and clicking it shows its own text as a
			// toast.
			list.performItemClick(null, footer, footer);
			assertEquals(expected[i][footer], ShadowToast.getTextOfLatestToast());
		}
	}

	private static int highlighted(SideBar bar) throws Exception {
		// SideBar keeps the highlighted index in a private field, so it is read by reflection; -1
		// is the value after paging clears it.
		Field f = SideBar.class.getDeclaredField("highlighted");
		f.setAccessible(true);
		return f.getInt(bar);
	}

	@Test
	@Config(qualifiers = "w320dp-h360dp")
	public void sideBarJumpsToTheLetterFollowsScrollingAndClearsWhenPagingStops() throws Exception {
		MainActivity main = openMain();
		AllSongListFragment songs = main.allSongsFragment;
		// The bar is split into 27 equal cells, A to Z and then #. A touch at cell * 7.5 is the
		// middle of cell 7, which is H.
		float cell = songs.sideBar.getHeight() / 27f;
		touch(songs.sideBar, MotionEvent.ACTION_DOWN, 5, cell * 7.5f); // H
		// H jumps to Hello, position 2 in the order Abc, 北京, Hello, 中国.
		assertEquals(2, songs.listView.getFirstVisiblePosition());
		assertEquals("H", songs.letterView.getText().toString());
		assertEquals(View.VISIBLE, songs.letterView.getVisibility());
		assertEquals(7, highlighted(songs.sideBar));
		songs.listView.setSelection(0);
		idle();
		// Scrolling back to the top moves the highlight to cell 0, because the first visible row
		// starts with A.
		assertEquals(0, highlighted(songs.sideBar)); // A of Abc
		main.findViewById(R.id.second_tab).performClick();
		idle();
		assertEquals(View.INVISIBLE, songs.letterView.getVisibility());
		assertEquals(-1, highlighted(songs.sideBar));
	}

	@Test
	@Config(qualifiers = "w320dp-h360dp")
	public void sideBarFilesDigitsUnderHashAndKeepsThePlaceForALetterWithoutRows() throws Exception {
		addTrack("1999", "Adele", "English", "/sdcard/Music/English/1999.mp3");
		AllSongListFragment songs = openMain().allSongsFragment;
		// The digit title 1999 sorts before every letter.
		assertEquals("1999", rows(songs.listView).get(0));
		songs.listView.setSelection(3);
		idle();
		float cell = songs.sideBar.getHeight() / 27f;
		// No title starts with Q, so the list stays at position 3 instead of jumping.
		touch(songs.sideBar, MotionEvent.ACTION_DOWN, 5, cell * 16.5f); // Q
		assertEquals(3, songs.listView.getFirstVisiblePosition());
		// # is cell 26 and jumps to 1999 at position 0.
		touch(songs.sideBar, MotionEvent.ACTION_MOVE, 5, cell * 26.5f); // #
		assertEquals(0, songs.listView.getFirstVisiblePosition());
		touch(songs.sideBar, MotionEvent.ACTION_UP, 5, cell * 26.5f);
		assertEquals(View.INVISIBLE, songs.letterView.getVisibility());
	}

	/**
	 * The 200dp-high window makes each list scroll, so selecting the footer should bring it to the
	 * top; the check is that every tab's list allows this.
	 */
	@Test
	@Config(qualifiers = "w320dp-h200dp")
	public void eachTabScrolledToItsFooterKeepsWorking() throws Exception {
		MainActivity main = openMain();
		for (int i = 0; i < TABS.length; i++) {
			main.findViewById(TABS[i]).performClick();
			idle();
			ListView list = tabList(main, i);
			int footer = list.getCount() - 1;
			list.setSelection(footer);
			idle();
			assertEquals(footer, list.getFirstVisiblePosition());
		}
	}

	@Test
	public void previousAndNextBeforeTheServiceConnectsDoNothing() throws Exception {
		Intent recent = new Intent(app, ListActivity.class).putExtra(AppConstants.listTypeKey,
				FragmentType.RECENT_ADDED.toString());
		// Covers the three screens with previous and next buttons: the welcome screen, the main
		// screen and a recent list.
		for (Intent screen : List.of(new Intent(app, WelcomeActivity.class), new Intent(app, MainActivity.class), recent)) {
			// not yet visible: the service connection is still to come
			Activity activity = Robolectric.buildActivity(Class.forName(screen.getComponent().getClassName())
					.asSubclass(Activity.class), screen).create().start().resume().get();
			boolean main = activity instanceof MainActivity;
			// MainActivity names its play bar buttons iv_next and iv_pre; the other screens use
			// next_button and prev_button.
			activity.findViewById(main ? R.id.iv_next : R.id.next_button).performClick();
			activity.findViewById(main ? R.id.iv_pre : R.id.prev_button).performClick();
		}
		assertNull(PlayActivity.service);
		assertFalse(MusicPlayerService.playing);
	}

	@Test
	public void nowPlayingBarShowsTheSongAndItsButtonsDriveTheService() throws Exception {
		MainActivity main = openMain();
		// Position 2 in the all-songs tab is Hello; next moves to 中国 and previous returns to
		// Hello.
		main.allSongsFragment.listView.performItemClick(null, 2, 2);
		idle();
		TextView title = main.findViewById(R.id.now_playing_title);
		TextView artist = main.findViewById(R.id.now_playing_artist);
		assertEquals("Hello", title.getText().toString());
		assertEquals("Adele", artist.getText().toString());
		// With no album art, the "update_data" refresh leaves the launcher icon as the cover.
		assertEquals(R.drawable.ic_launcher, resId(main.findViewById(R.id.album_art)));
		main.findViewById(R.id.iv_next).performClick();
		idle();
		assertEquals("中国", title.getText().toString());
		assertEquals("王菲", artist.getText().toString());
		main.findViewById(R.id.iv_pre).performClick();
		idle();
		View play = main.findViewById(R.id.iv_play_pause);
		tap(play);
		assertFalse(PlayActivity.service.isPlaying());
		tap(play);
		assertTrue(PlayActivity.service.isPlaying());
		assertEquals("Hello", PlayActivity.service.getTitle());
	}

	@Test
	public void menuKeyPopupSetsVolumeOpensSettingsAndExits() throws Exception {
		MainActivity main = openMain();
		// A song is played first, so the popup's exit row has playback to stop.
		main.allSongsFragment.listView.performItemClick(null, 0, 0);
		idle();
		AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
		KeyEvent menu = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU);
		main.onKeyDown(KeyEvent.KEYCODE_MENU, menu);
		assertTrue(main.volumePopup.isShowing());
		View popup = main.volumePopup.getContentView();
		SeekBar volume = popup.findViewById(R.id.sb_volume);
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), volume.getMax());
		// Moving the seek bar writes the music stream volume at once.
		volume.setProgress(2);
		assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// A second menu key closes the popup, and a third opens it again.
		main.onKeyDown(KeyEvent.KEYCODE_MENU, menu);
		assertFalse(main.volumePopup.isShowing());
		main.onKeyDown(KeyEvent.KEYCODE_MENU, menu);
		popup.findViewById(R.id.rl_pw_skip_setting).performClick();
		assertEquals(SettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		assertFalse(main.volumePopup.isShowing());
		main.onKeyDown(KeyEvent.KEYCODE_MENU, menu);
		popup.findViewById(R.id.rl_pw_dismiss).performClick();
		// The exit row stops MusicPlayerService, finishes this screen and the welcome screen, and
		// leaves the service's static song list null.
		assertEquals(MusicPlayerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertTrue(main.isFinishing());
		assertTrue(WelcomeActivity.instance.isFinishing());
		assertFalse(MusicPlayerService.playing);
		assertNull(MusicPlayerService.songs);
	}
}
