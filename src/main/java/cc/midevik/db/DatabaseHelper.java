/*
 * Opens the MusicMe SQLite database at version 1 through one shared helper, and creates the
 * song_other_info table when the database file is first created.
 */
package cc.midevik.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库操作类
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	/**
	 * 自定义数据库辅助对象实例
	 */
	public static DatabaseHelper instance = null;
	/**
	 * 数据库名称
	 */
	private static String databaseName = "MusicMe";
	/**
	 * 数据库版本号
	 */
	private static int databaseVersion = 1;

	/**
	 * 私有的构造器,禁止外部构造DatabaseHelper
	 */
	private DatabaseHelper(Context context) {
		super(context, databaseName, null, databaseVersion);
	}

	/**
	 * 单例模式获取唯一的DatabaseHelper实例
	 */
	public static DatabaseHelper getInstance(Context context) {
		// Locking on the class keeps two threads from each creating a helper; the context passed
		// by the first caller is the one kept.
		synchronized (DatabaseHelper.class) {
			if (instance == null) {
				instance = new DatabaseHelper(context);
			}
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Only _id has a declared type; the other columns have none, so SQLite stores each value
		// with the type it was bound as.
		db.execSQL("CREATE TABLE song_other_info ( _id integer primary key autoincrement, "
				+ "title, count ,recentdate ,systemid , isfavorite, path, artist,duration ,album ) ");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
