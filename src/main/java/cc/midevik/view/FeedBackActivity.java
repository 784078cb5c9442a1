/*
 * Feedback screen with a back button and a submit button, both handled by onClick on this
 * activity. Submitting only shows a short thank-you toast, and back finishes the activity.
 */
package cc.midevik.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cc.midevik.R;

public class FeedBackActivity extends Activity implements View.OnClickListener
{

	private Button submitButton;
	private Button backButton;
	
	private TextView titleView;
	
	
	@Override
	public void onClick(View v)
	{
		// Views other than submit and back fall through with no effect.
		switch (v.getId())
		{
			case R.id.button_submit:
			{
				Toast.makeText(
						this, 
						this.getResources().getString(R.string.thanks_for_your_feedback), 
						Toast.LENGTH_SHORT).show();
				break;
			}
			case R.id.btn_back:
			{
				this.finish();
				break;
			}
		}
		
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// The no-title feature is requested before setContentView, as the platform requires.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.feedback);
		
		titleView = (TextView) this.findViewById(R.id.title_center);
		titleView.setText(this.getResources().getString(R.string.feedback));
		
		backButton = (Button) this.findViewById(R.id.btn_back);
		backButton.setOnClickListener(this);
		
		submitButton = (Button) this.findViewById(R.id.button_submit);
		submitButton.setOnClickListener(this);
	}
	
	
}
