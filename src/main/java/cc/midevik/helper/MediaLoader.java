/*
 * Queries Android's external audio MediaStore and turns its rows into Song, SectionedName and
 * FolderEntry lists for sectioned list screens. Every item gets a section letter: the first
 * character of its pinyin, uppercased, or "#" when that is not A–Z. loadAllSongs, loadRecentSongs
 * and loadFolders skip tracks of 60 seconds or less, while the artist, album and folder loaders
 * keep every length. loadAllSongs, loadRecentSongs, loadSongsByArtist and loadSongsByAlbum all
 * append to the one songs list held by the loader and return it, so results pile up across calls
 * on the same instance. loadSongsInFolder, loadFolders and the two index loaders each build a new
 * list.
 */
package cc.midevik.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Log;

import cc.midevik.db.SongInfoStore;
import cc.midevik.layout.FolderComparator;
import cc.midevik.layout.PinyinConverter;
import cc.midevik.layout.SongTitleComparator;
import cc.midevik.model.FolderEntry;
import cc.midevik.model.SectionedName;
import cc.midevik.model.Song;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class MediaLoader {
	
	private Context context;
	
	/**
	 * The same list object is handed back to callers, so a later load on this loader also grows
	 * any list returned earlier.
	 */
	private ArrayList songs;
	
	/**
	 * toSectionLetter, loadAllSongs and loadArtistIndex each reassign this field before reading
	 * it, so no method depends on a value left behind by another.
	 */
	private PinyinConverter converter;
	
	private SongInfoStore database;
	
	/**
	 * Projection shared by every query. Columns are read by name through getColumnIndexOrThrow, so
	 * if a read column is missing from this array, IllegalArgumentException is thrown instead of
	 * the wrong field being read.
	 */
	String[] columns = {
	    	MediaStore.Audio.Media._ID,
	    	MediaStore.Audio.Artists.ARTIST,
	    	MediaStore.Audio.Media.TITLE,
	    	MediaStore.Audio.Media.DURATION,
	    	MediaStore.Audio.Media.ALBUM,
	    	MediaStore.Audio.Media.DATA,
	    	MediaStore.Audio.Media._ID,
	    	MediaStore.Audio.Media.ALBUM_KEY,
	    	MediaStore.Audio.Media.DATE_ADDED
	    };
	
	//	初始化变量
	public MediaLoader(Context ctx) {
		context = ctx;
		songs = new ArrayList();
		database = new SongInfoStore(ctx);
	}
	
	//	去除重叠元素
	private static ArrayList removeDuplicates(ArrayList objects) {
		// Keeps the first entry for each name, in input order, because HashSet.add returns false
		// for a name already seen. Example: [(Li,L), (Wang,W), (Li,L)] becomes [(Li,L), (Wang,W)].
		Set nameCheckSet = new HashSet();
		ArrayList getSectionedList = new ArrayList();
		Iterator iter = objects.iterator();
		while (iter.hasNext()) {
			SectionedName s = (SectionedName) iter.next();
			if (nameCheckSet.add(s.getName())) {
				getSectionedList.add(s);
			}
 		}
		return getSectionedList;
	}
	
	private String toSectionLetter(String text) {
		converter = new PinyinConverter();
		// Example: text whose pinyin starts with "z" gives "Z", and text starting with a digit
		// gives "#". If toPinyin returns an empty string, substring(0, 1) throws
		// StringIndexOutOfBoundsException.
		String letter = converter.toPinyin(text).substring(0, 1).toUpperCase();
		if (letter.matches("[A-Z]")) {
			letter = letter.toUpperCase();
		} else {
			letter = "#";
		}
		return letter;
	}
	
	public final ArrayList loadAllSongs() {
		
		converter = PinyinConverter.getInstance();
		
		// The localized title order from the query is replaced by the SongTitleComparator sort at
		// the end, so that comparator decides the final order.
		Cursor cursor = context.getContentResolver().query(
    			MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
    			columns,
				null,
				null,
				MediaStore.Audio.Media.TITLE + " COLLATE LOCALIZED");
		
		// A null cursor skips the loop, and songs is sorted and returned with whatever it already
		// held.
		if (cursor != null) {
			
			while (cursor.moveToNext()) {
    			String title = cursor.getString(cursor
    					.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
    			int duration = cursor.getInt(cursor
    					.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
    			String path = cursor.getString(cursor
    					.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
    			String album = cursor.getString(cursor
    					.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));
    			String id = cursor.getString(cursor
    					.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
    			long date_added = cursor.getLong(cursor
    					.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED));
    			// 60000 ms is 60 s. A 59-second clip (59000) is dropped, a 61-second track (61000)
    			// is kept, and exactly 60000 is also dropped.
    			if (duration > 60000) {
    				String artist = cursor.getString(cursor
        					.getColumnIndexOrThrow(MediaStore.Audio.Artists.ARTIST));
        			String letter = toSectionLetter(title);
    				// Song's constructor takes title, path, artist, duration, album, _ID, date
    				// added and section letter, in that order; every loader passes them this way.
    				songs.add(new Song(
        				title,
        				path,
        				artist,
        				duration,
        				album,
        				id,
        				date_added,
        				letter));
    			}
			}
			cursor.close();
		}
		
		PinyinConverter.getInstance();
		Collections.sort(songs, new SongTitleComparator());
		
		return songs;
	}
	
	//	查询最近添加的音乐;
	public final ArrayList loadRecentSongs(Context ctx) {
		// Newest first by DATE_ADDED. No re-sort follows, so this order holds within the rows
		// appended by this call.
		Cursor cursor = ctx.getContentResolver().query(
    			MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
    			columns,
				null,
				null,
				MediaStore.Audio.Media.DATE_ADDED + " desc");
		
		if (cursor != null) {
			while (cursor.moveToNext()) {
				int duration = cursor.getInt(cursor
    					.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
    			if (duration > 60000) {
    				String title = cursor.getString(cursor
        					.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
    				songs.add(new Song(
    	    			cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)),
    	    			cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)),
    	    			cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)),
    	    			duration,
    	    			cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM)),
    	    			cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)),
    	    			cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED)),
    	    			toSectionLetter(title)
    	    		));
    			}
    		}
			cursor.close();
    	}
		return songs;
	}
	
	public final ArrayList loadSongsByArtist(Context ctx, String artist) {
		// The artist is bound as a ? argument, so it must match exactly and quotes in names need
		// no escaping. Every track by that artist is added, whatever its length.
		Cursor cursor = ctx.getContentResolver().query(
    			MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
    			columns,
    			MediaStore.Audio.Media.ARTIST + "=?",
				new String[] { artist },
				MediaStore.Audio.Media.TITLE + " COLLATE LOCALIZED");
		while (cursor.moveToNext()) {
			String title = cursor.getString(cursor
					.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
			Song song = new Song(
				cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)),
				cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)),
				cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)),
				cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)),
				cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM)),
				cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)),
				cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED)),
				toSectionLetter(title));
			songs.add(song);
    	}
		cursor.close();
		
		Log.i("CC", "正在查询该歌手的所有歌曲");
		
		PinyinConverter.getInstance();
		
		Collections.sort(songs, new SongTitleComparator());
		
		return songs;
	}
	
	public final ArrayList loadSongsInFolder(String path) {
		// Built fresh for each call, unlike the shared songs list.
		ArrayList list = new ArrayList();
		ContentResolver resolver = context.getContentResolver();
		// The LIKE prefix also matches files in subfolders and in sibling folders that share the
		// prefix. For example, "/music" matches "/music2/a.mp3" and "/music/live/b.mp3".
		Cursor cursor = resolver.query(
				MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
				columns,
				MediaStore.Audio.Media.DATA + " like ?",
				new String[] { path + "%" },
				MediaStore.Audio.Media.TITLE + " COLLATE LOCALIZED");
		while (cursor.moveToNext()) {
			String title = cursor.getString(cursor
					.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
			String data = cursor.getString(cursor
					.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
			// Keeps only files whose direct parent equals path. File.getParent() has no trailing
			// slash, so a path passed as "/music/" never matches.
			if (new File(data).getParent().equals(path)) {
				Song song = new Song(
						title,
						data,
						cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)),
						cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)),
						cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM)),
						cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)),
						cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED)),
						toSectionLetter(title));
				list.add(song);
			}
		}
		cursor.close();
		
		PinyinConverter.getInstance();
		
		Collections.sort(list, new SongTitleComparator());
		
		return list;
	}
	
	/**
	 * The query returns one row per track, so an artist appears once for each of their songs until
	 * removeDuplicates collapses the list.
	 */
	public final ArrayList loadArtistIndex() {
		
		ArrayList getSectionedList = new ArrayList();
		
		Cursor cursor = context.getContentResolver().query(
    			MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
    			columns,
				null,
				null,
				MediaStore.Audio.Media.ARTIST + " COLLATE LOCALIZED");
		
		converter = new PinyinConverter();
		
    	while (cursor.moveToNext()) {
	    	
	    	String artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Artists.ARTIST));
	    	
	    	//	正确获取字符串的拼音开头字母
	    	String letter = converter.toPinyin(artist).substring(0, 1).toUpperCase();
	    	// Same letter rule as toSectionLetter, done inline with the converter created above.
	    	if (letter.matches("[A-Z]")) {
	    		letter = letter.toUpperCase();
	    	} else {
	    		letter = "#";
	    	}
	    	
	    	getSectionedList.add(new SectionedName(artist, letter));
    	}
    	cursor.close();
    	
    	getSectionedList = removeDuplicates(getSectionedList);
    	
    	return getSectionedList;
	}
	
	/**
	 * One entry per folder that holds a song over a minute, keyed by the folder's path through
	 * FooterViewFactory.
	 */
	public final ArrayList loadFolders(Context ctx) {
		ArrayList list = new ArrayList();
		Cursor cursor = ctx.getContentResolver().query(
    			MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
    			columns,
				null,
				null,
				MediaStore.Audio.Albums.ALBUM + " COLLATE LOCALIZED");
		String folderPath = "";
		String folderName = "";
		Set folderSet = new HashSet();
		while (cursor.moveToNext()) {
			int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
			// Same 60-second cut as loadAllSongs, so a folder holding only short clips gets no
			// entry.
			if (duration > 60000) {
				File file = new File(
						cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)));
				folderPath = FooterViewFactory.folderPathOf(file);
				folderName = FooterViewFactory.folderNameOf(file);
				// folderSet holds every path already added, so a folder with ten long tracks still
				// yields a single FolderEntry.
				if (folderSet.add(folderPath)) {
					list.add(new FolderEntry(folderPath, folderName, toSectionLetter(folderName)));
				}
			}
		}
		cursor.close();
		PinyinConverter.getInstance();
		// Final order comes from FolderComparator; the ALBUM order of the query only decides which
		// file first introduces each folder.
		Collections.sort(list, new FolderComparator());
		return list;
	}
	
	//	查询指定专辑的所有歌曲
	public final ArrayList loadSongsByAlbum(Context ctx, String album) {
		// Exact match on album title, so tracks from different artists that share an album name
		// are all included, with no length filter.
		Cursor cursor = ctx.getContentResolver().query(
    			MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
    			columns,
    			MediaStore.Audio.Media.ALBUM + "=?",
				new String[] { album },
				MediaStore.Audio.Media.TITLE + " COLLATE LOCALIZED");
		while (cursor.moveToNext()) {
			String title = cursor.getString(cursor
					.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
			Song song = new Song(
				cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)),
				cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)),
				cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)),
				cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)),
				cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM)),
				cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)),
				cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED)),
				toSectionLetter(title));
			songs.add(song);
    	}
		cursor.close();
		PinyinConverter.getInstance();
		Collections.sort(songs, new SongTitleComparator());
		
		return songs;
	}
	
	/**
	 * Works like loadArtistIndex, but over ALBUM and through toSectionLetter, returning one
	 * SectionedName for each distinct album name.
	 */
	public final ArrayList loadAlbumIndex() {

		ArrayList getSectionedList = new ArrayList();
		
		Cursor cursor = context.getContentResolver().query(
    			MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
    			columns,
				null,
				null,
				MediaStore.Audio.Media.ALBUM + " COLLATE LOCALIZED");
		
    	while (cursor.moveToNext()) {
	    	
    		//	获取某个专辑的原名称
	    	String album = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));
	    	
	    	//	正确获取字符串的拼音开头字母
	    	String letter = toSectionLetter(album);
	    	
	    	getSectionedList.add(new SectionedName(album, letter));
    	}
    	cursor.close();
    	
    	getSectionedList = removeDuplicates(getSectionedList);
    	
    	return getSectionedList;
	}
	
}
