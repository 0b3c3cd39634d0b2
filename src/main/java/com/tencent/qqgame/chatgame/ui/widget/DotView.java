/*
 * Draws count dots in a row centred in the view, spaced four radii apart, with the dot at the
 * selected index darker. Each setter stores its value and calls invalidate.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A centred row of dots, one per page, with the current page's dot highlighted.
 */
public class DotView extends View {
	private int count = 0;
	private int selected = 0;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public DotView(Context context) {
		super(context);
	}

	public DotView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDotCount(int count) {
		this.count = count;
		invalidate();
	}

	public void setSelectedDot(int index) {
		selected = index;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (count <= 0)
			return;
		// 3dp, shrunk to half the height in a short view; at density 2 that gives radius 6 and
		// step 24 pixels.
		float radius = Math.min(getHeight() / 2f, getResources().getDisplayMetrics().density * 3);
		float step = radius * 4;
		// Centres the span from the first dot's centre to the last: 3 dots with step 24 in a
		// 100-pixel view sit at 26, 50 and 74.
		float x = (getWidth() - step * (count - 1)) / 2f;
		for (int i = 0; i < count; i++, x += step) {
			// An index outside 0..count-1 leaves every dot light.
			paint.setColor(i == selected ? 0xFF666666 : 0xFFCCCCCC);
			canvas.drawCircle(x, getHeight() / 2f, radius, paint);
		}
	}
}
