/*
 * Settings screen that reads and writes the shared preferences held in
 * WelcomeActivity.preferences. onCreate makes this activity the click listener of every control,
 * then paints the four toggle buttons and the play-mode label from the stored values. onClick
 * either flips a boolean preference together with its toggle image, opens the play-mode dialog,
 * the about dialog or the feedback screen, or closes the screen. A pick in the play-mode dialog is
 * handled by PlayModeChoiceListener, which reaches back into playModeText and playModeDialog.
 */
package cc.midevik.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.midevik.R;
import cc.midevik.helper.DialogHelper;
import cc.midevik.view.FeedBackActivity;
import cc.midevik.view.WelcomeActivity;

public class SettingActivity extends Activity implements View.OnClickListener
{

	private TextView titleView;
	private Button backButton;
	
	private RelativeLayout playModeLayout;
	private RelativeLayout aboutLayout;
	private RelativeLayout feedbackLayout;

	// 歌词开关
	private Button lrcSwitch;

	private Button pauseSwitch;

	private Button pullPhonePauseSwitch;

	private Button pushPhoneStartSwitch;

	/**
	 * Package-visible so PlayModeChoiceListener can change the label after a new mode is picked.
	 */
	TextView playModeText;

	/**
	 * Holds the dialog returned by DialogHelper so that PlayModeChoiceListener can dismiss it. It
	 * stays null until the play-mode row is first tapped.
	 */
	Dialog playModeDialog;

	@Override
	public void onClick(View v)
	{
		// One editor serves every case. Cases that change no preference never commit it.
		SharedPreferences.Editor editor = WelcomeActivity.preferences.edit();

		switch ( v.getId() )
		{
			case R.id.btn_back:
			{
				this.finish();
				break;
			}
			case R.id.rl_playmode:
			{
				playModeDialog = new DialogHelper().showPlayModeDialog(this,
						new PlayModeChoiceListener(this));
				break;
			}
			case R.id.rl_about:
			{
				// A new about dialog is built on every tap and is not kept in a field.
				Dialog dialog = new Dialog(this);
				dialog.setTitle(this.getResources().getString(R.string.about));
				dialog.setContentView(R.layout.about);
				dialog.show();
				break;
			}
			case R.id.rl_feedback:
			{
				Intent intent = new Intent(this, FeedBackActivity.class);
				this.startActivity(intent);
				break;
			}
			case R.id.auto_lrc:
			{
				// Each toggle case reads the stored value, with a missing key counting as false,
				// writes its opposite and swaps the background to match. A first tap on a switch
				// that was never set therefore turns it on.
				if (WelcomeActivity.preferences.getBoolean("lrc_able", false))
				{
					lrcSwitch.setBackgroundResource(R.drawable.toggle_off);
					editor.putBoolean("lrc_able", false);
				}
				else
				{
					lrcSwitch.setBackgroundResource(R.drawable.toggle_on);
					editor.putBoolean("lrc_able", true);
				}
				// commit writes synchronously, so the next getBoolean, on this tap or a later one,
				// sees the new value.
				editor.commit();
				break;
			}
			case R.id.auto_pause:
			{
				if (WelcomeActivity.preferences.getBoolean("pause_able", false))
				{
					pauseSwitch.setBackgroundResource(R.drawable.toggle_off);
					editor.putBoolean("pause_able", false);
				}
				else
				{
					pauseSwitch.setBackgroundResource(R.drawable.toggle_on);
					editor.putBoolean("pause_able", true);
				}
				editor.commit();
				break;
			}
			case R.id.pull_phone_pause:
			{
				if (WelcomeActivity.preferences.getBoolean("pull_phone_pause",
						false))
				{
					pullPhonePauseSwitch.setBackgroundResource(R.drawable.toggle_off);
					editor.putBoolean("pull_phone_pause", false);
				}
				else
				{
					pullPhonePauseSwitch.setBackgroundResource(R.drawable.toggle_on);
					editor.putBoolean("pull_phone_pause", true);
				}
				editor.commit();
				break;
			}
			case R.id.push_phone_start:
			{
				if (WelcomeActivity.preferences.getBoolean("push_phone_start",
						false))
				{
					pushPhoneStartSwitch.setBackgroundResource(R.drawable.toggle_off);
					editor.putBoolean("push_phone_start", false);
				}
				else
				{
					pushPhoneStartSwitch.setBackgroundResource(R.drawable.toggle_on);
					editor.putBoolean("push_phone_start", true);
				}
				editor.commit();
				break;
			}
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The no-title feature must be requested before setContentView, because the platform
		// rejects feature requests once content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.setting_layout);

		backButton = (Button) this.findViewById(R.id.btn_back);
		backButton.setOnClickListener(this);

		// 歌词开关
		lrcSwitch = (Button) this.findViewById(R.id.auto_lrc);
		lrcSwitch.setOnClickListener(this);

		pauseSwitch = (Button) this.findViewById(R.id.auto_pause);
		pauseSwitch.setOnClickListener(this);

		pullPhonePauseSwitch = (Button) this.findViewById(R.id.pull_phone_pause);
		pullPhonePauseSwitch.setOnClickListener(this);

		pushPhoneStartSwitch = (Button) this.findViewById(R.id.push_phone_start);
		pushPhoneStartSwitch.setOnClickListener(this);

		playModeLayout = (RelativeLayout) this.findViewById(R.id.rl_playmode);
		playModeLayout.setOnClickListener(this);

		aboutLayout = (RelativeLayout) this.findViewById(R.id.rl_about);
		aboutLayout.setOnClickListener(this);

		titleView = (TextView) this.findViewById(R.id.title_center);
		titleView.setText(this.getResources()
				.getString(R.string.settings));
		
		feedbackLayout = (RelativeLayout) this.findViewById(R.id.rl_feedback);
		feedbackLayout.setOnClickListener(this);

		playModeText = (TextView) this.findViewById(R.id.play_mode_text);

		// The toggle images are painted from the stored values so the screen opens in the state
		// onClick last saved. A missing key shows as off, matching the false default that onClick
		// reads.
		if (WelcomeActivity.preferences.getBoolean("lrc_able", false))
		{
			lrcSwitch.setBackgroundResource(R.drawable.toggle_on);
		}
		else
		{
			lrcSwitch.setBackgroundResource(R.drawable.toggle_off);
		}
		if (WelcomeActivity.preferences.getBoolean("pause_able", false))
		{
			pauseSwitch.setBackgroundResource(R.drawable.toggle_on);
		}
		else
		{
			pauseSwitch.setBackgroundResource(R.drawable.toggle_off);
		}
		if (WelcomeActivity.preferences.getBoolean("pull_phone_pause", false))
		{
			pullPhonePauseSwitch.setBackgroundResource(R.drawable.toggle_on);
		}
		else
		{
			pullPhonePauseSwitch.setBackgroundResource(R.drawable.toggle_off);
		}
		if (WelcomeActivity.preferences.getBoolean("push_phone_start", false))
		{
			pushPhoneStartSwitch.setBackgroundResource(R.drawable.toggle_on);
		}
		else
		{
			pushPhoneStartSwitch.setBackgroundResource(R.drawable.toggle_off);
		}

		// An empty or unrecognised play_mode value matches none of the branches below and leaves
		// playModeText as the layout defines it.
		String playModeString = WelcomeActivity.preferences.getString(
				"play_mode", "");
		if (playModeString.equals("list_once"))
		{
			playModeText.setText(getResources().getString(R.string.order_play));
		}
		else if (playModeString.equals("list_quee"))
		{
			playModeText.setText(R.string.loop_play);
		}
		else if (playModeString.equals("single_once"))
		{
			playModeText.setText(R.string.single_play);
		}
		else if (playModeString.equals("single_quee"))
		{
			playModeText.setText(R.string.single_loop );
		}
		else if (playModeString.equals("random"))
		{
			playModeText.setText(R.string.shuffle_play);
		}
	}
}
