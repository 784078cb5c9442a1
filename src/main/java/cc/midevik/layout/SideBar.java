/*
 * Draws the 27 index letters in equal-height cells and maps touches back to a cell. A press or
 * move works out the cell from the touch Y, highlights it, shows it in the hint view and passes it
 * to the title listener. Lifting or cancelling only hides the hint and leaves the highlight in
 * place. The list side calls setCurrentLetter while scrolling, so the highlight follows the first
 * visible row. The highlighted index is shared by drawing, touch handling and those setters.
 */
package cc.midevik.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import cc.midevik.listener.TitleListener;

/**
 * The letter index beside a list: A–Z and "#" drawn top to bottom; a touch picks a letter, shows
 * it in the hint view and hands it to the TitleListener.
 */
public class SideBar extends View {
	
	//	索引字母，从上到下
	private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
			"K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
	
	private TitleListener titleListener;
	
	//	触摸时显示当前字母的提示框
	private TextView letterView;
	
	//	高亮的字母下标，-1表示没有
	private int highlighted = -1;
	
	private Paint paint = new Paint();
	
	public SideBar(Context context) {
		super(context);
	}
	
	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public SideBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public void setTitleListener(TitleListener l) {
		titleListener = l;
	}
	
	public void setLetterView(TextView hint) {
		letterView = hint;
	}
	
	/**
	 * Highlights the given letter (the first visible row's); an unknown letter highlights none.
	 */
	public void setCurrentLetter(String letter) {
		// indexOf gives -1 for a letter not in LETTERS, which is also the "none" value, so an
		// unknown letter clears the highlight; the redraw happens only when the index really
		// changes, so repeated scroll callbacks with the same letter cost nothing.
		int index = Arrays.asList(LETTERS).indexOf(letter);
		if (index != highlighted) {
			highlighted = index;
			invalidate();
		}
	}
	
	public void clearHighlight() {
		highlighted = -1;
		invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = getWidth();
		// Each letter gets an equal share of the height: a 540 px bar gives 20 px cells and 16 px
		// text.
		float cellHeight = (float) getHeight() / LETTERS.length;
		//	字号随高度变化，背景保持透明
		paint.setAntiAlias(true);
		paint.setTextSize(cellHeight * 0.8f);
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(i == highlighted ? Color.RED : Color.DKGRAY);
			paint.setFakeBoldText(i == highlighted);
			// Centers each letter horizontally by its own measured width, since letters differ in
			// width.
			float x = (width - paint.measureText(LETTERS[i])) / 2;
			// baseline so the letter sits in the middle of its cell
			float y = cellHeight * i + (cellHeight - paint.ascent() - paint.descent()) / 2;
			canvas.drawText(LETTERS[i], x, y, paint);
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			int height = getHeight();
			// Before layout the height is 0 and the scaling below has nothing to divide by, so the
			// touch is consumed without picking a letter.
			if (height <= 0) {
				return true;
			}
			// Scales the touch Y to a cell: Y 270 on a 540 px bar gives 270 / 540 * 27 = 13.5, cut
			// to 13, which is "N"; the clamping below covers a finger dragged above or below the
			// view.
			int index = (int) (event.getY() / height * LETTERS.length);
			if (index < 0) {
				index = 0;
			} else if (index >= LETTERS.length) {
				index = LETTERS.length - 1;
			}
			String letter = LETTERS[index];
			if (letterView != null) {
				letterView.setText(letter);
				letterView.setVisibility(View.VISIBLE);
			}
			highlighted = index;
			invalidate();
			if (titleListener != null) {
				titleListener.onTitleSelected(letter);
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			//	松手后隐藏提示框
			if (letterView != null) {
				letterView.setVisibility(View.INVISIBLE);
			}
			return true;
		default:
			// Other actions get the View's default handling.
			return super.onTouchEvent(event);
		}
	}
	
}
