/*
 * Drives song rows in the all-songs tab and in the favourites and recently-added list screens, all
 * reached from the welcome screen, and checks what a heart tap, a long press and a tap on a row's
 * menu area do. Helpers open a screen by clicking a welcome entry and then starting the intent
 * that click queued. Rows are found by their title text among the list's child views, so a row
 * must be laid out on screen to be tapped. Each test begins with welcome() and reads the outcome
 * from row drawables, the media store, system settings, toasts and dialogs.
 */
package cc.midevik.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cc.midevik.AppTest;
import cc.midevik.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The heart in a song row, the favourites list, and the song options: ringtone and song info. */
public class FavouritesTest extends AppTest {

	/**
	 * Gives each test a fresh directory for its fake audio file, removed when the test ends.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void heartTogglesTheSongsFavouriteOnAndOffAtOnce() throws Exception {
		welcome();
		ListView songs = allSongs();
		assertEquals(R.drawable.ic_list_view_unhearted, heart(songs, "北京"));
		tap(songs, "北京", R.id.list_child_favorite);
		assertEquals(R.drawable.ic_list_view_hearted, heart(songs, "北京"));
		assertEquals(R.drawable.ic_list_view_unhearted, heart(songs, "Abc"));
		tap(songs, "北京", R.id.list_child_favorite);
		assertEquals(R.drawable.ic_list_view_unhearted, heart(songs, "北京"));
	}

	@Test
	public void favouritesListShowsExactlyTheHeartedSongsInPinyinOrder() throws Exception {
		welcome();
		ListView list = favourites();
		assertEquals(List.of(), titles(list));
		assertEquals("共有0首歌曲", footer(list));
		back(list);
		ListView songs = allSongs();
		// Hearts all four songs in a scrambled order, and the next tap un-hearts Abc. Three songs
		// remain, and their shown order cannot come from the order they were tapped.
		for (String title : new String[] {"中国", "Hello", "北京", "Abc"}) {
			tap(songs, title, R.id.list_child_favorite);
		}
		tap(songs, "Abc", R.id.list_child_favorite);
		list = favourites();
		assertEquals("我的最爱", ((TextView) list.getRootView().findViewById(R.id.title_center)).getText().toString());
		// pinyin order: beijing, hello, zhongguo (not the order of the characters' codes)
		assertEquals(List.of("北京", "Hello", "中国"), titles(list));
		assertEquals("共有3首歌曲", footer(list));
		assertEquals(R.drawable.ic_list_view_hearted, heart(list, "中国"));
		// the heart in a ListActivity list toggles too
		tap(list, "中国", R.id.list_child_favorite);
		assertEquals(R.drawable.ic_list_view_unhearted, heart(list, "中国"));
		back(list);
		// Reopening favourites after going back shows the change made inside the list screen.
		assertEquals(List.of("北京", "Hello"), titles(favourites()));
	}

	@Test
	public void longPressSetsTheSongAsRingtone() throws Exception {
		welcome();
		ListView songs = allSongs();
		longPress(songs, "北京");
		Dialog options = ShadowDialog.getLatestDialog();
		options.findViewById(R.id.ls_first).performClick();
		idle();
		assertFalse(options.isShowing());
		try (Cursor c = app.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
				new String[] {"_id", "title"}, MediaStore.Audio.Media.IS_RINGTONE + "=1", null, null)) {
			// The query counts tracks flagged IS_RINGTONE, so one match means only the chosen song
			// carries the flag.
			assertEquals(1, c.getCount());
			c.moveToFirst();
			assertEquals("北京", c.getString(1));
			// The ringtone setting holds the song's media store URI, built from the audio content
			// URI and the row's _id.
			assertEquals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/" + c.getLong(0),
					Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));
		}
		assertEquals("铃声设置成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void menuAreaOpensOptionsWhoseSecondRowShowsTheSongInfo() throws Exception {
		File file = folder.newFile("demo.mp3");
		try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
			// 7 * 512 * 1024 bytes is 3,670,016, which is 3.5 MiB, so the size row should read
			// 3.50M.
			raf.setLength(7 * 512 * 1024);
		}
		ContentValues values = new ContentValues();
		values.put(MediaStore.Audio.Media.TITLE, "Demo");
		values.put(MediaStore.Audio.Media.ARTIST, "Tester");
		values.put(MediaStore.Audio.Media.ALBUM, "Samples");
		// 200500 ms is 200.5 s, and the duration row shows 03:20, so the extra half second is
		// dropped.
		values.put(MediaStore.Audio.Media.DURATION, 200500);
		values.put(MediaStore.Audio.Media.DATA, file.getPath());
		values.put(MediaStore.Audio.Media.DATE_ADDED, 1600000600L);
		app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
		welcome();
		ListView recent = ((ListActivity) open(R.id.layout_songs)).listView;
		// A tap on the row's item layout opens the options dialog instead of playing the song.
		tap(recent, "Demo", R.id.list_item_layout);
		Dialog options = ShadowDialog.getLatestDialog();
		options.findViewById(R.id.ls_second).performClick();
		idle();
		assertFalse(options.isShowing());
		Dialog info = ShadowDialog.getLatestDialog();
		assertTrue(info.isShowing());
		assertEquals("Demo", text(info, R.id.song_info_title));
		assertEquals("Tester", text(info, R.id.song_info_artist));
		assertEquals("Samples", text(info, R.id.song_info_album));
		assertEquals(file.getPath(), text(info, R.id.song_info_path));
		assertEquals("03:20", text(info, R.id.song_info_duration));
		assertEquals("3.50M", text(info, R.id.song_info_size));
	}

	/** Taps an entry of the welcome screen and starts the screen it asks for. */
	private Activity open(int entry) throws Exception {
		// Relies on WelcomeActivity.instance pointing at the screen welcome() opened; startNext
		// then launches the intent this click queued.
		WelcomeActivity.instance.findViewById(entry).performClick();
		idle();
		return startNext();
	}

	private ListView allSongs() throws Exception {
		return ((MainActivity) open(R.id.layout_play_all)).allSongsFragment.listView;
	}

	private ListView favourites() throws Exception {
		return ((ListActivity) open(R.id.layout_shuffle)).listView;
	}

	private static void back(ListView list) {
		list.getRootView().findViewById(R.id.btn_back).performClick();
		idle();
	}

	/**
	 * Only the list's current child views count, so only rows laid out on screen appear. Children
	 * without a title view, such as the footer, are skipped.
	 */
	private static List<String> titles(ListView list) {
		List<String> titles = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView title = list.getChildAt(i).findViewById(R.id.list_child_title);
			if (title != null) {
				titles.add(title.getText().toString());
			}
		}
		return titles;
	}

	private static String footer(ListView list) {
		// Reads the first footer view registered on the ListView as a TextView.
		return ((TextView) shadowOf(list).getFooterViews().get(0)).getText().toString();
	}

	private static View row(ListView list, String title) {
		// The index in titles equals the child index as long as every untitled child, such as the
		// footer, comes after the titled rows. A title that is not on screen fails here instead of
		// yielding a wrong row.
		int i = titles(list).indexOf(title);
		assertTrue(title + " is shown", i >= 0);
		return list.getChildAt(i);
	}

	private static int heart(ListView list, String title) {
		ImageView heart = row(list, title).findViewById(R.id.list_child_favorite);
		// Compares the resource id the drawable was created from, so the check holds whatever the
		// image looks like.
		return shadowOf(heart.getDrawable()).getCreatedFromResId();
	}

	private static void tap(ListView list, String title, int id) {
		row(list, title).findViewById(id).performClick();
		// Idling after the click lets posted work, such as a list refresh, run before the next
		// assertion.
		idle();
	}

	/** Holds a finger on the row's title until the list takes it as a long press. */
	private static void longPress(ListView list, String title) {
		View row = row(list, title);
		// x is 10 px inside the row's left edge and y is its vertical middle. Both are in the
		// list's own coordinates, which is what the list's dispatchTouchEvent expects.
		float x = row.getLeft() + 10, y = row.getTop() + row.getHeight() / 2f;
		long down = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		// Waiting tap timeout plus long-press timeout plus 50 ms lets the list's pending
		// long-press check fire while the finger is still down.
		idleFor(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 50);
		long up = SystemClock.uptimeMillis();
		// The up event reuses the down time, so the two events form one gesture.
		list.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, x, y, 0));
		idle();
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}
}
