package cc.midevik;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import cc.midevik.db.DatabaseHelper;
import cc.midevik.helper.AppConstants;
import cc.midevik.helper.NotificationHelper;
import cc.midevik.service.MusicPlayerService;
import cc.midevik.stubs.Device;
import cc.midevik.view.ListActivity;
import cc.midevik.view.PlayActivity;
import cc.midevik.view.WelcomeActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app on the device stand-in filled from stubs/tracks.tsv: the app's static state is
 * cleared as a fresh process would have it, and AsyncTasks run their background part at once.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	protected Application app;

	@Before
	public void startDevice() throws Exception {
		// These statics outlive a single test, so each is reset as a new process would have it;
		// otherwise one test's playback, singletons or list flags leak into the next.
		MusicPlayerService.playing = false;
		MusicPlayerService.reset();
		MusicPlayerService.isStarted = false;
		MusicPlayerService.currentTitle = null;
		PlayActivity.service = null;
		DatabaseHelper.instance = null;
		WelcomeActivity.preferences = null;
		WelcomeActivity.instance = null;
		AppConstants.lastPosition = -1;
		ListActivity.isLoading = ListActivity.isAlbum = ListActivity.isFolder = false;
		// NotificationHelper keeps its instance in a field not reachable from here, so it is
		// cleared by reflection.
		Field helper = NotificationHelper.class.getDeclaredField("instance");
		helper.setAccessible(true);
		helper.set(null, null);
		// Runs each AsyncTask's background part on the calling thread, so a load is done before
		// the next statement.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		app = RuntimeEnvironment.getApplication();
		// Installed after the statics are cleared, so the app's first library read sees these
		// tracks.
		Device.install(app, Device.readTracks(Paths.get("stubs/tracks.tsv")));
	}

	/** Lets the main thread run what is due, e.g. a bound service's connection. */
	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	protected static <T extends Activity> T start(Class<T> type, Intent intent) {
		// setup() runs the screen through resume; idle() then delivers posted work such as the
		// service connection.
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		idle();
		return activity;
	}

	/** Starts the screen that the app last asked for. */
	protected Activity startNext() throws ClassNotFoundException {
		// getNextStartedActivity consumes the intent and returns null when nothing was started,
		// which fails here.
		Intent next = shadowOf(app).getNextStartedActivity();
		return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
	}

	/** The welcome screen, as reached from the launcher. */
	protected WelcomeActivity welcome() {
		return start(WelcomeActivity.class, new Intent(app, WelcomeActivity.class));
	}
}
