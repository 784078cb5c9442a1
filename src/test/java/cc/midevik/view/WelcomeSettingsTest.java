/*
 * Checks the welcome screen's entries, back key and menu popup, and the settings and feedback
 * screens, through clicks and key events. Preferences are read straight from the renrevel_sp file.
 * Results are seen through toasts, dialogs, started or stopped components and drawable resource
 * ids. The settings() helper reaches the settings screen the way a user does, through the menu
 * popup, and reuses a welcome screen that is already open. Each action is followed by idle() so
 * posted work runs before the check.
 */
package cc.midevik.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cc.midevik.AppTest;
import cc.midevik.R;
import cc.midevik.service.MusicPlayerService;
import cc.midevik.setting.SettingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The welcome screen's own controls, its menu popup, and the settings screen. */
public class WelcomeSettingsTest extends AppTest {

	@Test
	public void firstLaunchWritesTheDefaultSettingsOnce() {
		// Finishing the first welcome screen leaves the defaults written. Values changed
		// afterwards must survive a second launch, so a later launch does not overwrite them.
		welcome().finish();
		SharedPreferences prefs = prefs();
		assertEquals("list_once", prefs.getString("play_mode", null));
		for (String key : new String[] {"pull_phone_pause", "push_phone_start", "lrc_able"}) {
			// The key is the assertion message, so a failure names the setting.
			assertTrue(key, prefs.getBoolean(key, false));
		}
		prefs.edit().putString("play_mode", "random").putBoolean("lrc_able", false).commit();
		welcome();
		assertEquals("random", prefs.getString("play_mode", null));
		assertFalse(prefs.getBoolean("lrc_able", true));
	}

	@Test
	public void withAnEmptyLibraryEachEntryAsksForARescan() {
		// Deleting every audio row empties the library before the welcome screen loads it.
		app.getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null);
		WelcomeActivity welcome = welcome();
		int[] entries = {R.id.layout_play_all, R.id.layout_shuffle, R.id.layout_songs, R.id.layout_artists};
		for (int entry : entries) {
			welcome.findViewById(entry).performClick();
			idle();
			assertEquals("没有找到歌曲，请删除后重新扫描", ShadowToast.getTextOfLatestToast());
		}
		// There must be exactly one toast per click, and no screen may open.
		assertEquals(entries.length, ShadowToast.shownToastCount());
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void backTwiceWithinTwoSecondsClosesTheApp() throws Exception {
		WelcomeActivity welcome = welcome();
		key(welcome, KeyEvent.KEYCODE_BACK);
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(welcome.isFinishing());
		// a second back after more than 2 s only warns again
		Thread.sleep(2100);
		// The wait above is a real sleep, not idleFor, so wall-clock time moves past the 2 s
		// window.
		key(welcome, KeyEvent.KEYCODE_BACK);
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(welcome.isFinishing());
		// This back comes within 2 s of the last one. It closes the screen, stops
		// MusicPlayerService and clears its static song list.
		key(welcome, KeyEvent.KEYCODE_BACK);
		assertTrue(welcome.isFinishing());
		assertEquals(MusicPlayerService.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertNull(MusicPlayerService.songs);
	}

	@Test
	public void menuKeyPopupSetsVolumeOpensSettingsAndExits() throws Exception {
		WelcomeActivity welcome = welcome();
		key(welcome, KeyEvent.KEYCODE_MENU);
		assertTrue(welcome.volumePopup.isShowing());
		View popup = welcome.volumePopup.getContentView();
		((SeekBar) popup.findViewById(R.id.volume_seekbar)).setProgress(5);
		// Progress 5 on the seek bar must set the music stream volume to 5, read back from
		// AudioManager.
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		popup.findViewById(R.id.settings_layout).performClick();
		idle();
		assertFalse(welcome.volumePopup.isShowing());
		assertTrue(startNext() instanceof SettingActivity);
		key(welcome, KeyEvent.KEYCODE_MENU);
		// The test relies on the popup keeping the same content view across openings, so the
		// earlier reference still finds exit_layout.
		popup.findViewById(R.id.exit_layout).performClick();
		idle();
		assertFalse(welcome.volumePopup.isShowing());
		assertTrue(welcome.isFinishing());
		assertEquals(MusicPlayerService.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void eachToggleFlipsItsStoredValueAndImageAndReopensAsStored() throws Exception {
		// toggles and keys pair up by index.
		int[] toggles = {R.id.auto_lrc, R.id.auto_pause, R.id.pull_phone_pause, R.id.push_phone_start};
		String[] keys = {"lrc_able", "pause_able", "pull_phone_pause", "push_phone_start"};
		Activity settings = settings();
		for (int i = 0; i < toggles.length; i++) {
			// A key that was never written reads as off, so it must show the off image.
			boolean before = prefs().getBoolean(keys[i], false);
			assertEquals(keys[i], image(before), background(settings, toggles[i]));
			settings.findViewById(toggles[i]).performClick();
			// The default passed is the old value, so a key left unwritten fails this check
			// instead of passing it.
			assertEquals(keys[i], !before, prefs().getBoolean(keys[i], before));
			assertEquals(keys[i], image(!before), background(settings, toggles[i]));
		}
		settings.findViewById(R.id.btn_back).performClick();
		assertTrue(settings.isFinishing());
		// A fresh settings screen must draw each toggle from the stored value, not from the last
		// screen's state.
		settings = settings();
		for (int i = 0; i < toggles.length; i++) {
			assertEquals(keys[i], image(prefs().getBoolean(keys[i], false)), background(settings, toggles[i]));
		}
	}

	@Test
	public void playModeChoiceIsStoredCheckedAndShown() throws Exception {
		SettingActivity settings = settings();
		TextView label = settings.findViewById(R.id.play_mode_text);
		assertEquals("顺序播放", label.getText().toString());
		int[] rows = {R.id.play_mode_list_quee, R.id.play_mode_single_once, R.id.play_mode_single_quee,
				R.id.play_mode_random, R.id.play_mode_list_once};
		int[] boxes = {R.id.play_mode_list_quee_cb, R.id.play_mode_single_once_cb,
				R.id.play_mode_single_quee_cb, R.id.play_mode_random_cb, R.id.play_mode_list_once_cb};
		String[] modes = {"list_quee", "single_once", "single_quee", "random", "list_once"};
		String[] names = {"列表循环", "单曲播放", "单曲循环", "随机播放", "顺序播放"};
		// checked is the box the next opening must show ticked. It starts on list_once and becomes
		// the box just chosen, and list_once comes last so the loop ends on the default.
		int checked = R.id.play_mode_list_once_cb;
		for (int i = 0; i < rows.length; i++) {
			settings.findViewById(R.id.rl_playmode).performClick();
			Dialog dialog = ShadowDialog.getLatestDialog();
			for (int box : boxes) {
				assertEquals(box == checked, ((CheckBox) dialog.findViewById(box)).isChecked());
			}
			dialog.findViewById(rows[i]).performClick();
			idle();
			assertFalse(dialog.isShowing());
			assertEquals(modes[i], prefs().getString("play_mode", null));
			assertEquals(names[i], label.getText().toString());
			checked = boxes[i];
		}
		// Writing the preference directly and reopening shows that the label is read from storage
		// when the screen opens, not only after a choice.
		prefs().edit().putString("play_mode", "single_quee").commit();
		settings.finish();
		assertEquals("单曲循环", ((TextView) settings().findViewById(R.id.play_mode_text)).getText().toString());
	}

	@Test
	public void aboutOpensItsDialogAndFeedbackSubmitThanks() throws Exception {
		Activity settings = settings();
		settings.findViewById(R.id.rl_about).performClick();
		Dialog about = ShadowDialog.getLatestDialog();
		assertTrue(about.isShowing());
		assertEquals("关于", shadowOf(about).getTitle().toString());
		settings.findViewById(R.id.rl_feedback).performClick();
		Activity feedback = startNext();
		assertTrue(feedback instanceof FeedBackActivity);
		assertEquals("意见反馈", ((TextView) feedback.findViewById(R.id.title_center)).getText().toString());
		// Submit shows the thanks toast with nothing typed in.
		feedback.findViewById(R.id.button_submit).performClick();
		assertEquals("感谢您的反馈！", ShadowToast.getTextOfLatestToast());
		feedback.findViewById(R.id.btn_back).performClick();
		assertTrue(feedback.isFinishing());
	}

	/** The settings screen, reached through the welcome screen's menu popup. */
	private SettingActivity settings() throws Exception {
		// Reuses the open welcome screen through its static instance, so repeated calls in one
		// test don't open a second one.
		WelcomeActivity welcome = WelcomeActivity.instance != null ? WelcomeActivity.instance : welcome();
		key(welcome, KeyEvent.KEYCODE_MENU);
		welcome.volumePopup.getContentView().findViewById(R.id.settings_layout).performClick();
		idle();
		return (SettingActivity) startNext();
	}

	private SharedPreferences prefs() {
		return app.getSharedPreferences("renrevel_sp", Context.MODE_PRIVATE);
	}

	private static void key(Activity activity, int code) {
		// onKeyDown is called on the activity directly, without dispatch through the window.
		activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
		idle();
	}

	private static int image(boolean on) {
		return on ? R.drawable.toggle_on : R.drawable.toggle_off;
	}

	private static int background(Activity activity, int id) {
		// Gives the resource id the background drawable was created from, for comparison with
		// image().
		return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
	}
}
