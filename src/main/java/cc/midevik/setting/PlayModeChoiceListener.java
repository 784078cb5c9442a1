/*
 * Handles a pick in the play-mode dialog that SettingActivity opens. It first dismisses that
 * dialog, then saves the chosen mode under the "play_mode" preference and shows the matching label
 * in the activity's playModeText. The activity must have set playModeDialog before onPosition
 * runs.
 */
package cc.midevik.setting;

import android.content.SharedPreferences;

import cc.midevik.R;
import cc.midevik.listener.PositionListener;
import cc.midevik.view.WelcomeActivity;

final class PlayModeChoiceListener implements PositionListener
{

	final SettingActivity activity;

	PlayModeChoiceListener(SettingActivity settingActivity)
	{
		this.activity = settingActivity;
	}

	/**
	 * position is an R.id view id, not a list index. An id outside the five cases leaves the
	 * stored mode and label unchanged, but the dialog is still dismissed.
	 */
	@Override
	public final void onPosition(int position)
	{
		SharedPreferences.Editor editor = WelcomeActivity.preferences.edit();
		activity.playModeDialog.dismiss();
		switch ( position )
		{
			case R.id.play_mode_list_once:
			{
				// These stored strings must match the ones SettingActivity.onCreate compares
				// against, or the label will not be restored on the next visit.
				editor.putString("play_mode", "list_once");
				editor.commit();
				activity.playModeText.setText(activity.getResources()
						.getString(R.string.order_play));
				break;
			}
			case R.id.play_mode_list_quee:
			{
				editor.putString("play_mode", "list_quee");
				editor.commit();
				activity.playModeText.setText(activity.getResources()
						.getString(R.string.loop_play));
				break;
			}
			
			case R.id.play_mode_single_once:
			{
				editor.putString("play_mode", "single_once");
				editor.commit();
				activity.playModeText.setText(activity.getResources()
						.getString(R.string.single_play));
				break;
			}
			
			case R.id.play_mode_single_quee:
			{
				editor.putString("play_mode", "single_quee");
				editor.commit();
				activity.playModeText.setText(activity.getResources()
						.getString(R.string.single_loop));
				break;
			}
			
			case R.id.play_mode_random:
			{
				editor.putString("play_mode", "random");
				editor.commit();
				activity.playModeText.setText(activity.getResources()
						.getString(R.string.shuffle_play));
				break;
			}
		}

	}

}
