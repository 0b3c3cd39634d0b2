/*
 * Splits the view's height into equal cells, one per string, and draws each string centered in its
 * cell. Touch down and move map the finger's y to a cell index and tell the listener only when it
 * changes. Any other action clears the remembered selection.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A column of letters; touching or sliding over one tells the listener its index and letter.
 */
public class AlphabetIndexerBar extends View {
	private String[] alphabets = new String[0];
	private OnIndexSelectedListener listener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int selected = -1;

	public AlphabetIndexerBar(Context context) {
		super(context);
		init();
	}

	public AlphabetIndexerBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		paint.setColor(Color.GRAY);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setAlphabets(String[] alphabets) {
		// A null array becomes an empty one, so drawing and touch handling both return early.
		this.alphabets = alphabets == null ? new String[0] : alphabets;
		invalidate();
	}

	public void setOnIndexChangeListener(OnIndexSelectedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (alphabets.length == 0)
			return;
		// For example, height 260 with 26 letters gives 10px cells, text size min(8, 0.8 × width),
		// and a baseline 8px into each cell.
		float cell = (float) getHeight() / alphabets.length;
		paint.setTextSize(Math.min(cell * 0.8f, getWidth() * 0.8f));
		for (int i = 0; i < alphabets.length; i++)
			canvas.drawText(alphabets[i], getWidth() / 2f, cell * i + cell * 0.8f, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (alphabets.length == 0)
			return false;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			// For example, y 135 of height 260 with 26 letters gives 13.5, truncated to 13. The
			// clamp sends a finger dragged below the bar to the last letter.
			int index = (int) (event.getY() / getHeight() * alphabets.length);
			index = Math.max(0, Math.min(alphabets.length - 1, index));
			if (index != selected) {
				selected = index;
				if (listener != null)
					listener.onIndexSelected(this, index, alphabets[index]);
			}
			return true;
		default:
			// A later touch on the same letter is reported again.
			selected = -1;
			return true;
		}
	}
}
