/*
 * Checks the launch path: the launcher intent opens GuideActivity, which hands over to
 * WelcomeActivity after a delay and finishes. By then the service's static song list holds the
 * library in pinyin order.
 */
package cc.midevik;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import cc.midevik.model.Song;
import cc.midevik.service.MusicPlayerService;
import cc.midevik.view.GuideActivity;
import cc.midevik.view.WelcomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

	@Test
	public void launcherLeadsToWelcomeWithTheLibraryInPinyinOrder() throws Exception {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity guide = start(GuideActivity.class, launch);
		// Nothing is started after 1900 ms of idle time, but something is by 2000 ms, so the
		// hand-over delay falls in that window.
		idleFor(1900);
		assertNull(shadowOf(app).peekNextStartedActivity());
		idleFor(100);
		Activity next = startNext();
		assertTrue(next instanceof WelcomeActivity);
		assertTrue(guide.isFinishing());
		List<String> titles = new ArrayList<>();
		for (Song song : MusicPlayerService.songs) {
			titles.add(song.getTitle());
		}
		// Intro (30 s) is left out; 北京 (beijing) and 中国 (zhongguo) sort among the Latin titles.
		assertEquals(List.of("Abc", "北京", "Hello", "中国"), titles);
	}
}
