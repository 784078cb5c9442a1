package cc.midevik.stubs;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.provider.MediaStore;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import cc.midevik.service.MusicPlayerService;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the phone under Robolectric: fills the media store stand-in from a tracks file
 * (title, artist, album, duration in ms, path, date added; tab separated), registers each track's
 * duration with Robolectric's MediaPlayer stand-in, and makes bindService hand the app the binder
 * of a real MusicPlayerService, as the system does on a device.
 */
public final class Device {

	/** The running service whose binder every bindService of the app receives. */
	public static MusicPlayerService service;

	private Device() {
	}

	public static List<String[]> readTracks(Path file) throws IOException {
		List<String[]> tracks = new ArrayList<>();
		for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
			if (!line.isBlank()) {
				tracks.add(line.split("\t"));
			}
		}
		return tracks;
	}

	/** Installs the media store with these tracks and the music service. */
	public static void install(Application app, List<String[]> tracks) {
		Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
		List<String> albums = new ArrayList<>();
		for (String[] t : tracks) {
			if (!albums.contains(t[2])) {
				albums.add(t[2]);
			}
			ContentValues values = new ContentValues();
			values.put(MediaStore.Audio.Media.TITLE, t[0]);
			values.put(MediaStore.Audio.Media.ARTIST, t[1]);
			values.put(MediaStore.Audio.Media.ALBUM, t[2]);
			values.put(MediaStore.Audio.Media.ALBUM_KEY, t[2].toLowerCase());
			values.put(MediaStore.Audio.Media.ALBUM_ID, albums.indexOf(t[2]) + 1);
			values.put(MediaStore.Audio.Media.DURATION, Integer.parseInt(t[3]));
			values.put(MediaStore.Audio.Media.DATA, t[4]);
			values.put(MediaStore.Audio.Media.DATE_ADDED, Long.parseLong(t[5]));
			app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(t[4]),
					new ShadowMediaPlayer.MediaInfo(Integer.parseInt(t[3]), 0));
		}
		// On a device the system creates the service when the app first binds or starts it. Here
		// it exists before the app asks.
		service = Robolectric.buildService(MusicPlayerService.class).create().get();
		shadowOf(app).setComponentNameAndServiceForBindService(
				new ComponentName(app, MusicPlayerService.class), service.onBind(null));
	}
}
