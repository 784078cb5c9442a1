/*
 * Shared values: the preferences file name and keys, a lyrics path under external storage fixed
 * when the class loads, and a mutable last position starting at -1.
 */
package cc.midevik.helper;

import android.os.Environment;

public final class AppConstants {
	
	//	配置常量.................
	public static String prefsName = "settings";				//	存放所有开关的配置文件
	
	public static String firstEnterKey = "is_first_enter";
	
	public static String songCountKey = "song_count_in_device";
	
	public static String listTypeKey = "list_type";
	
	public static String lrcDirectory = Environment.getExternalStorageDirectory().toString() + "/MideVik/lrc";
	
    public static int lastPosition = -1;
}
