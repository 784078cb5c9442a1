package cc.midevik.stubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * Stand-in for the device's media store (authority "media") under Robolectric, which has none.
 * It keeps the audio rows in SQLite with the columns MediaLoader, RingtoneSetter and
 * FooterViewFactory use, and answers query, insert and update on
 * content://media/external/audio/media and its /{id} rows.
 */
public class MediaStoreProvider extends ContentProvider {

	private static final int AUDIO = 1;
	private static final int AUDIO_ID = 2;
	private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
	static {
		MATCHER.addURI("media", "external/audio/media", AUDIO);
		MATCHER.addURI("media", "external/audio/media/#", AUDIO_ID);
	}

	private SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, artist TEXT,"
				+ " album TEXT, album_key TEXT, album_id INTEGER, duration INTEGER, _data TEXT,"
				+ " date_added INTEGER, is_ringtone INTEGER DEFAULT 0, is_alarm INTEGER DEFAULT 0)");
		return true;
	}

	/** Narrows the selection to the row of a /{id} uri. */
	private String where(Uri uri, String selection) {
		switch (MATCHER.match(uri)) {
		case AUDIO:
			return selection;
		case AUDIO_ID:
			String byId = "_id = " + ContentUris.parseId(uri);
			return selection == null ? byId : "(" + selection + ") AND " + byId;
		default:
			// Only external audio uris match. The platform media store also serves internal and
			// other media uris.
			throw new UnsupportedOperationException("Unknown uri " + uri);
		}
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		return db.query("audio", projection, where(uri, selection), selectionArgs, null, null, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		where(uri, null);
		return ContentUris.withAppendedId(uri, db.insert("audio", null, values));
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return db.update("audio", values, where(uri, selection), selectionArgs);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return db.delete("audio", where(uri, selection), selectionArgs);
	}

	@Override
	public String getType(Uri uri) {
		// Every uri gives null in this stub, unlike the platform media store, which returns a MIME
		// type for audio uris.
		return null;
	}
}
