/*
 * Builds and shows three dialogs from inflated layouts: an options menu, a play-mode chooser and a
 * read-only info sheet for one Song in a playlist. In the options and play-mode dialogs, every
 * clickable row reports to a caller-supplied PositionListener, passing the clicked row's view id
 * rather than an index, so the caller tells rows apart by R.id value. The play-mode dialog also
 * pre-checks the row that matches the saved play_mode preference. The two dialogs that take a
 * listener return their Dialog object to the caller; the info dialog returns nothing.
 */
package cc.midevik.helper;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import cc.midevik.R;
import cc.midevik.listener.PositionListener;
import cc.midevik.layout.MarqueeTextView;
import cc.midevik.model.Song;
import cc.midevik.view.WelcomeActivity;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

public final class DialogHelper {

	//	这个对话框是LeftFragment中settings按钮点击产生的对话框
	public static Dialog showOptionsDialog(Context ctx, PositionListener pListener) {
		
		// Each of the two rows gets its own listener instance, but both forward only the view id,
		// so the caller separates them by R.id.ls_first and R.id.ls_second.
		Log.i("CC", "准备showdialog了");
		
		Dialog dialog = new Dialog(ctx);
		
		dialog.setTitle(ctx.getResources().getString(R.string.choose_operation));
		
		// Inflated with a null parent, so layout_ attributes on the layout's root are not applied;
		// the Dialog supplies the window once setContentView runs.
		View layout = LayoutInflater.from(ctx).inflate(R.layout.left_settings_dialog, null);
		
		RelativeLayout firstOption = (RelativeLayout) layout.findViewById(R.id.ls_first);
		firstOption.setOnClickListener(new FirstOptionClickListener(pListener));
		
		RelativeLayout secondOption = (RelativeLayout) layout.findViewById(R.id.ls_second);
		secondOption.setOnClickListener(new SecondOptionClickListener(pListener));
		
		dialog.setContentView(layout);
		
		dialog.show();
		
		return dialog;
	}
	
	public static void showSongInfoDialog(Context ctx, int position, ArrayList playlist) {
		
		// position must be a valid index into playlist and that element must be a Song, otherwise
		// get throws IndexOutOfBoundsException or the cast throws ClassCastException.
		Log.i("CC", "准备歌曲信息了");
		
		Dialog dialog = new Dialog(ctx);
		
		dialog.setTitle(ctx.getResources().getString(R.string.song_info));
		
		View layout = LayoutInflater.from(ctx).inflate(R.layout.song_info_dialog, null);
		
		MarqueeTextView song_title = (MarqueeTextView) layout.findViewById(R.id.song_info_title);
		song_title.setText(((Song) playlist.get(position)).getTitle());
		
		MarqueeTextView song_artist = (MarqueeTextView) layout.findViewById(R.id.song_info_artist);
		song_artist.setText(((Song) playlist.get(position)).getArtist());
		
		MarqueeTextView song_album = (MarqueeTextView) layout.findViewById(R.id.song_info_album);
		song_album.setText(((Song) playlist.get(position)).getAlbum());
		
		MarqueeTextView song_path = (MarqueeTextView) layout.findViewById(R.id.song_info_path);
		song_path.setText(((Song) playlist.get(position)).getPath());
		
		MarqueeTextView song_duration = (MarqueeTextView) layout.findViewById(R.id.song_info_duration);
		String duration = FooterViewFactory.formatDuration(((Song) playlist.get(position)).getDuration());
		song_duration.setText(duration);
		
		MarqueeTextView song_size = (MarqueeTextView) layout.findViewById(R.id.song_info_size);
		String path = ((Song) playlist.get(position)).getPath();
    	File file = new File(path);
    	// file.length() / 1024 is whole-number long division before the float step. Example:
    	// 5,500,000 bytes gives 5371, then 5371 / 1024.0 is about 5.245, shown as "5.25M". A path
    	// with no file makes length() return 0, which gives ".00M".
    	float size_float = file.length() / 1024 / 1024.0F;
    	// "#.00" prints no digit before the point for values under 1, so 512,000 bytes (500 /
    	// 1024.0, about 0.488) shows as ".49M".
    	DecimalFormat df = new DecimalFormat("#.00"); 
    	String size_str = df.format(size_float);
    	song_size.setText(size_str + "M");
		
		dialog.setContentView(layout);
		
		dialog.show();
	}
	
	public final Dialog showPlayModeDialog(final Context ctx, PositionListener pListener) {

		// One listener instance serves all five rows; it reports the clicked row's view id, so the
		// caller maps the play_mode_* ids to modes.
		PlayModeClickListener clicker = new PlayModeClickListener(this, pListener);
		
		Dialog dialog = new Dialog(ctx);
		
		dialog.setTitle(ctx.getResources().getString(R.string.play_mode));
		
		View layout = LayoutInflater.from(ctx).inflate(R.layout.choose_play_mode_dialog, null);
		
    	RelativeLayout list_once = (RelativeLayout) layout.findViewById(R.id.play_mode_list_once);
    	list_once.setOnClickListener(clicker);
    	
    	RelativeLayout list_quee = (RelativeLayout) layout.findViewById(R.id.play_mode_list_quee);
    	list_quee.setOnClickListener(clicker);
    	
    	RelativeLayout single_once = (RelativeLayout) layout.findViewById(R.id.play_mode_single_once);
    	single_once.setOnClickListener(clicker);
    	
    	RelativeLayout single_quee = (RelativeLayout) layout.findViewById(R.id.play_mode_single_quee);
    	single_quee.setOnClickListener(clicker);
    	
    	RelativeLayout random = (RelativeLayout) layout.findViewById(R.id.play_mode_random);
    	random.setOnClickListener(clicker);
		
		dialog.show();
		
		//	设置播放模式对话框选中checkbox
		String play_mode = WelcomeActivity.preferences.getString("play_mode", "");
		// An unset preference reads as "", which matches none of the five values, so no box is
		// checked. Any stored value other than these five also leaves every box unchecked.
		if (play_mode.equals("list_once")) {
			// Each checkbox is looked up inside its own row of the inflated layout, so it can be
			// checked even though setContentView runs after show().
			CheckBox cb = (CheckBox) list_once.findViewById(R.id.play_mode_list_once_cb);
			cb.setChecked(true);
		} else if (play_mode.equals("list_quee")) {
			CheckBox cb = (CheckBox) list_quee.findViewById(R.id.play_mode_list_quee_cb);
			cb.setChecked(true);
		} else if (play_mode.equals("single_once")) {
			CheckBox cb = (CheckBox) single_once.findViewById(R.id.play_mode_single_once_cb);
			cb.setChecked(true);
		} else if (play_mode.equals("single_quee")) {
			CheckBox cb = (CheckBox) single_quee.findViewById(R.id.play_mode_single_quee_cb);
			cb.setChecked(true);
		} else if (play_mode.equals("random")) {
			CheckBox cb = (CheckBox) random.findViewById(R.id.play_mode_random_cb);
			cb.setChecked(true);
		}
		
		dialog.setContentView(layout);
		
		return dialog;
	}
	
}
