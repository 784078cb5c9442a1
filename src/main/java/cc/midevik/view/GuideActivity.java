/*
 * Full-screen splash screen shown without a title bar. onCreate stores the default Display in the
 * public static display field and logs its size. It then posts an empty message to GuideHandler
 * with a delay of 2000 ms.
 */
package cc.midevik.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cc.midevik.R;

public class GuideActivity extends Activity
{

	public static Display display;

	private View splashView;

	private Handler handler = new GuideHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		display = this.getWindowManager().getDefaultDisplay();
		this.setContentView(R.layout.guide_layout);
		splashView = this.findViewById(R.id.guide_layout);
		Log.i("CC", "屏幕的分辨率是："+display.getWidth()+"X"+display.getHeight());
		handler.sendMessageDelayed(handler.obtainMessage(), 2000);

	}

	/**
	 * Returning false without calling super.onKeyDown skips the activity's default key handling,
	 * including for back.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return false;
	}
}
