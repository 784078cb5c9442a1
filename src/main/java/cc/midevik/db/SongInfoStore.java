/*
 * Keeps extra per-song data in the song_other_info table, keyed by the systemid string: play
 * count, favorite flag and the song's display fields. Every method gets the database from the
 * shared DatabaseHelper and looks rows up by systemid. Each method then either changes one column
 * or adds a row through insertSong. The read methods turn rows back into Song objects and attach a
 * section letter from the title's pinyin, which the list adapters use for letter navigation. No
 * method here deletes rows.
 */
package cc.midevik.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import cc.midevik.layout.PinyinConverter;
import cc.midevik.layout.SongTitleComparator;
import cc.midevik.model.Song;
import cc.midevik.model.SongInfo;

import java.util.ArrayList;
import java.util.Collections;

public final class SongInfoStore {

	private Context context;
	// for pinyin 
	private PinyinConverter pinyinConverter;
	private DatabaseHelper dbHelper;

	// constructor
	public SongInfoStore(Context context) {
		this.context = context;
		// getInstance returns the one shared helper, so every store works on the same open
		// database.
		dbHelper = DatabaseHelper.getInstance(context);
	}

	/**
	 * 往数据库里面插入歌曲
	 */
	private void insertSong(SongInfo currentSong) {

		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// The nine placeholders bind in the listed column order and _id comes from autoincrement;
		// insertSong itself does not look for an existing systemid, so its callers query first.
		db.execSQL("insert into song_other_info (title,count,recentdate,systemid,isfavorite,path, "
				+ "artist,duration ,album ) values(?,?,?,?,?,?,?,?,?)", new Object[]{currentSong.getTitle(),
				currentSong.getCount(), currentSong.getRecentDate(), currentSong.getSystemId(),
				currentSong.getIsFavorite(), currentSong.getPath(), currentSong.getArtist(),
				currentSong.getDuration(), currentSong.getAlbum()});

		Log.i("KX", "已经保存了这条记录");
	}

	/**
	 * Converts a string into the uppercase pinyin letter section key; anything else becomes "#"
	 *
	 * @param name : String -- the string to find a sectioning Key for
	 * @return String -- Single pinyin letter as String
	 */
	private String toSectionLetter(String name) {
		pinyinConverter = new PinyinConverter();
		// Only the first pinyin character is kept and uppercased: pinyin starting with "g" gives
		// "G", while a leading digit or symbol fails the [A-Z] match and gives "#".
		String letter = pinyinConverter.toPinyin(name).substring(0, 1).toUpperCase();
		if (!letter.matches("[A-Z]")) {
			return "#";
		} else {
			return letter.toUpperCase();
		}
	}

	/**
	 * 获取数据库中所有的歌曲 根据播放次数排序
	 */
	public final ArrayList getSongsByCount() {
		ArrayList songlists = new ArrayList();
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String title;
		// Most-played rows come first; rows with equal counts have no defined order, because the
		// sort uses count alone.
		Cursor cursor = db.query("song_other_info", null, null, null, null, null,
				"count desc");
		while (cursor.moveToNext()) {
			title = cursor.getString(cursor.getColumnIndex("title"));

			// Columns are read by name, so the table's column order does not matter; duration is
			// read as an int and recentdate as a long.
			songlists.add(new Song(title, cursor.getString(cursor.getColumnIndex("path")),
					cursor.getString(cursor.getColumnIndex("artist")),
					cursor.getInt(cursor.getColumnIndex("duration")),
					cursor.getString(cursor.getColumnIndex("album")),
					cursor.getString(cursor.getColumnIndex("systemid")),
					cursor.getLong(cursor.getColumnIndex("recentdate")),
					this.toSectionLetter(title)));
		}
		cursor.close();
		return songlists;
	}

	/**
	 * 保存当前的歌曲信息
	 */
	public final void saveIfAbsent(ArrayList currentSong, int position) {
		// 获得数据库对象
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// The Song at the given index is read before the query runs, so an index outside the list
		// throws before any database work.
		Cursor cursor = db.rawQuery("select *  from song_other_info " + "where systemid=?", new String[]
				{((Song) currentSong.get(position)).getSystemId()});
		// When a row already exists it is left untouched, so its stored count and favorite flag
		// survive repeated saves.
		if (!cursor.moveToFirst()) {
			Log.i("KX", "没有找到此");
			// 时间 歌名 歌手id 已听
			String currentSongTitle = ((Song) currentSong.get(position)).getTitle();
			String currentSongArtist = ((Song) currentSong.get(position)).getArtist();
			String currentSongID = ((Song) currentSong.get(position)).getSystemId();
			long currentSongDate = ((Song) currentSong.get(position)).getRecentDate();
			String currentSongAlbum = ((Song) currentSong.get(position)).getAlbum();
			long currentSongDuration = ((Song) currentSong.get(position)).getDuration();
			String currentSongPath = ((Song) currentSong.get(position)).getPath();
			// The duration is held as a long above and narrowed to int here, as SongInfo takes it.
			SongInfo currentSong1 = new SongInfo(currentSongTitle, currentSongDate, currentSongPath,
					currentSongArtist, currentSongAlbum, (int) currentSongDuration, currentSongID);
			insertSong(currentSong1);
		}
		cursor.close();

	}

	/**
	 * 记录一次播放 写入数据库
	 * 如果有这首歌 则count次数增加1 返回true
	 * 如果没有这首歌 则向数据库中插入这首歌，返回false
	 *
	 * @return boolean
	 */
	public final boolean recordPlay(SongInfo songInfo) {
		// true if there is this song
		boolean hasSong = false;
		int count = 0;

		// 获得数据库对象
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		Cursor cursor = db.rawQuery("select *  from song_other_info" + " where systemid=?", new String[]
				{songInfo.getSystemId()});
		// 时间 歌名 歌手id 已听
		if (cursor.moveToFirst()) {
			Log.i("KX", "恭喜你KX，查询成功！");
			hasSong = true;
			// The stored count is read so it can be written back one higher; a count of 4 becomes
			// 5.
			count = cursor.getInt(cursor.getColumnIndex("count"));
		}
		if (hasSong) {
			db.execSQL("update song_other_info set count=? where systemid=?", new Object[]{count + 1,
					songInfo.getSystemId()});
		} else {
			// A song not yet stored is inserted with whatever count its SongInfo carries, and no
			// increment is added on this path.
			insertSong(songInfo);
		}
		cursor.close();
		// True means an existing row was counted; false means a new row was inserted.
		return hasSong;
	}

	/**
	 * 点击喜欢，则写入0变1  点击不喜欢 则写入 1变0
	 */
	public final boolean toggleFavorite(String systemID) {
		int isFavorite = 0;
		boolean hasSong = false;
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		Cursor cursor = db.rawQuery("select *  from song_other_info" + " where systemid=?", new String[]
				{systemID});// 满足查询条件的游标
		if (cursor.moveToFirst()) {
			isFavorite = cursor.getInt(cursor.getColumnIndex("isfavorite"));
			hasSong = true;
		}
		// A stored 0 becomes 1 and any other stored value becomes 0. When no row exists the else
		// branch still runs, but its update matches no row, nothing changes and false is returned.
		if (isFavorite == 0 && hasSong) {
			db.execSQL("update song_other_info set  isfavorite=? where systemid=?", new Object[]{1, systemID});
			Log.i("KX", "以前没有收藏，现已收藏");
		} else {
			db.execSQL("update song_other_info set  isfavorite=? where systemid=?", new Object[]{0, systemID});
			Log.i("KX", "以前收藏，现已取消");
		}
		cursor.close();
		return hasSong;
	}

	/**
	 * 是否喜欢这首歌 在SongListAdapter中getview时判断
	 *
	 * @return int
	 */
	public final int getFavorite(String systemId) {
		// Defaults to 0, so a song with no row reads as not a favorite.
		int isFavorite = 0;
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		Cursor cursor = db.rawQuery("select *  from song_other_info" + " where systemid=?", new String[]{systemId});
		if (cursor.moveToFirst()) {
			isFavorite = cursor.getInt(cursor.getColumnIndex("isfavorite"));
		}
		cursor.close();
		return isFavorite;
	}

	/**
	 * 从数据库中获取所有的用户喜欢的歌曲
	 */
	public final ArrayList getFavoriteSongs() {
		ArrayList favoriteSonglists = new ArrayList();
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String title;
		// Only rows whose flag is exactly 1 are returned.
		Cursor cursor = db.rawQuery("select *  from song_other_info" + " where isfavorite =1 order by  title " +
				"COLLATE LOCALIZED", null);
		while (cursor.moveToNext()) {
			title = cursor.getString(cursor.getColumnIndex("title"));
			favoriteSonglists.add(new Song(title, cursor.getString(cursor.getColumnIndex("path")),
					cursor.getString(cursor.getColumnIndex("artist")),
					cursor.getInt(cursor.getColumnIndex("duration")),
					cursor.getString(cursor.getColumnIndex("album")),
					cursor.getString(cursor.getColumnIndex("systemid")),
					cursor.getLong(cursor.getColumnIndex("recentdate")),
					this.toSectionLetter(title)));
			Log.i("KX", "now add to arraylist");
		}
		cursor.close();
		PinyinConverter.getInstance();
		// Collections.sort is stable and replaces the SQL title order with SongTitleComparator's
		// order; titles it treats as equal keep their localized-collation order.
		Collections.sort(favoriteSonglists, new SongTitleComparator());
		return favoriteSonglists;
	}
}
