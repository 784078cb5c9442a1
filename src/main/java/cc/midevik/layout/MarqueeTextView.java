package cc.midevik.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that always reports itself focused, so a long single line keeps scrolling
 * (ellipsize="marquee").
 */
public class MarqueeTextView extends TextView {
	
	public MarqueeTextView(Context context) {
		super(context);
	}
	
	public MarqueeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	//	跑马灯只在获得焦点时滚动
	@Override
	public boolean isFocused() {
		// Only one view can hold real focus. Claiming it here lets several marquee views scroll at
		// once.
		return true;
	}
	
}
