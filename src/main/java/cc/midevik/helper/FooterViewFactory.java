package cc.midevik.helper;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers for the lists: the count footer, time formatting, folder keys and album art.
 */
public final class FooterViewFactory {
	
	/**
	 * 列表底部的统计，如"共有12首歌曲"；unit 由调用者给出
	 */
	public static View createFooter(Context ctx, int count, String unit) {
		TextView footer = new TextView(ctx);
		footer.setText("共有" + count + unit);
		footer.setGravity(Gravity.CENTER);
		footer.setTextColor(Color.GRAY);
		// 10 dp turned into pixels: a density of 2.0 gives 20 px on each side.
		int padding = (int) (10 * ctx.getResources().getDisplayMetrics().density);
		footer.setPadding(padding, padding, padding, padding);
		return footer;
	}
	
	/**
	 * 毫秒转为"mm:ss"，如185000 → "03:05"
	 */
	public static String formatDuration(int ms) {
		// Minutes do not wrap at 60, so 3725000 ms gives "62:05".
		int minutes = ms / 60000;
		int seconds = (ms / 1000) % 60;
		return String.format(Locale.US, "%02d:%02d", minutes, seconds);
	}
	
	/**
	 * The clock time "HH:mm:ss" of the given moment, for log lines.
	 */
	public static String formatTime(long millis) {
		// A new formatter on each call, since SimpleDateFormat is not thread-safe. The time is
		// shown in the device's default time zone.
		return new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(millis));
	}
	
	//	所在文件夹的路径
	public static String folderPathOf(File file) {
		// Null when the path has no parent part, e.g. a bare "a.mp3".
		return file.getParent();
	}
	
	//	所在文件夹的名字
	public static String folderNameOf(File file) {
		// Throws NullPointerException when the path has no parent part.
		return file.getParentFile().getName();
	}
	
	/**
	 * The song's album art from the media store, or null when the song, its album or its art
	 * cannot be found.
	 */
	public static Bitmap loadAlbumArt(Context ctx, int songId) {
		Cursor cursor = null;
		InputStream in = null;
		try {
			cursor = ctx.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
					new String[] {MediaStore.Audio.Media.ALBUM_ID},
					MediaStore.Audio.Media._ID + " = ?",
					new String[] {String.valueOf(songId)}, null);
			if (cursor == null || !cursor.moveToFirst()) {
				return null;
			}
			// Column 0 is ALBUM_ID, the only column asked for.
			long albumId = cursor.getLong(0);
			Uri artUri = ContentUris.withAppendedId(
					Uri.parse("content://media/external/audio/albumart"), albumId);
			in = ctx.getContentResolver().openInputStream(artUri);
			if (in == null) {
				return null;
			}
			//	解码失败时decodeStream返回null
			return BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			// Any failure on the way reads as "no art", the same as a missing song.
			return null;
		} finally {
			// Runs on every exit, including the early returns and the catch, so both handles are
			// always closed.
			if (cursor != null) {
				cursor.close();
			}
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					Log.w("CC", "关闭封面流失败", e);
				}
			}
		}
	}
	
}
