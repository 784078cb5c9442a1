/*
 * Marks one media-store audio track as a ringtone and makes it the system ringtone. It first sets
 * the track's IS_RINGTONE and IS_ALARM flags through its content Uri, and returns quietly if the
 * provider throws UnsupportedOperationException. It then queries the track by _ID and, only if
 * exactly one row comes back, writes that Uri to Settings.System.RINGTONE and shows a toast.
 */
package cc.midevik.helper;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

public final class RingtoneSetter {
	
	public static void setAsRingtone(Context ctx, String id) {
        // id must be a decimal _ID; Long.parseLong throws NumberFormatException before anything is
        // changed.
        ContentResolver resolver = ctx.getContentResolver();
        // Set the flag in the database to mark this as a ringtone
        Uri ringtoneUri = ContentUris.withAppendedId(
        		MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
        		Long.parseLong(id));
        try {
            ContentValues values = new ContentValues(2);
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_ALARM, false);
            resolver.update(ringtoneUri, values, null, null);
        } catch (UnsupportedOperationException ex) {
            return;
        }
        //	查询指定歌曲信息，设置为ringtone
        String[] cursorCols = new String[] {
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.TITLE
        };
        Cursor cursor = resolver.query(
        		MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
        		cursorCols,
        		MediaStore.Audio.Media._ID + "=" + id,
        		null,
        		null);
        try {
            // Zero or several matching rows leave the system ringtone unchanged and show no toast,
            // though the flags written above stay set.
            if (cursor != null && cursor.getCount() == 1) {
                //	获取当前歌曲
                cursor.moveToFirst();
                //	获取铃声Uri
                Uri uri = ringtoneUri;
                Log.i("CC", "设置铃声的Uri：" + uri.toString());
                //	设置铃声
                Settings.System.putString(resolver, Settings.System.RINGTONE, uri.toString());
                Toast.makeText(ctx, "铃声设置成功", Toast.LENGTH_SHORT).show();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
	
}
