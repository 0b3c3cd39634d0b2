/*
 * Draws a ring whose stroke is 12% of the view's shorter side, centred in the view. The first
 * paint strokes a clockwise arc from the top for the progress share and the second paint strokes
 * what is left, so the two arcs always close the circle. Each setter stores its value and calls
 * invalidate so onDraw repaints with it.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring split in two arcs: the first covers progress percent of it, the second the rest.
 */
public class CircleView extends View {
	/**
	 * Stroke width as a share of the shorter side: a 100-pixel view gets a 12-pixel ring.
	 */
	private static final float STROKE_FRACTION = 0.12f;

	private int progress = 0;
	private final Paint firstPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();

	public CircleView(Context context) {
		super(context);
		init();
	}

	public CircleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		firstPaint.setStyle(Paint.Style.STROKE);
		secondPaint.setStyle(Paint.Style.STROKE);
		firstPaint.setColor(0xFF4A90E2);
		secondPaint.setColor(0xFFF06292);
	}

	/**
	 * 0 to 100.
	 */
	public void setProgress(int progress) {
		// Clamped so both sweeps stay within 0..360: 150 becomes 100 and -5 becomes 0.
		this.progress = Math.max(0, Math.min(100, progress));
		invalidate();
	}

	public void setFirstArcColor(int color) {
		firstPaint.setColor(color);
		invalidate();
	}

	public void setSendArcColor(int color) {
		secondPaint.setColor(color);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Fitting the shorter side keeps the ring round in a view that is not square.
		float size = Math.min(getWidth(), getHeight());
		float stroke = size * STROKE_FRACTION;
		firstPaint.setStrokeWidth(stroke);
		secondPaint.setStrokeWidth(stroke);
		// The stroke is centred on the path, so the oval is inset by half a stroke to keep the
		// outer edge inside the view. For a 200x100 view, size is 100 and stroke 12, giving an
		// oval from 56 to 144 across and 6 to 94 down.
		float left = (getWidth() - size) / 2f + stroke / 2f;
		float top = (getHeight() - size) / 2f + stroke / 2f;
		oval.set(left, top, left + size - stroke, top + size - stroke);
		// -90 degrees is the top. Progress 25 sweeps 90 degrees to the right side, and the second
		// arc starts there and sweeps the other 270.
		float sweep = 360f * progress / 100f;
		canvas.drawArc(oval, -90, sweep, false, firstPaint);
		canvas.drawArc(oval, -90 + sweep, 360f - sweep, false, secondPaint);
	}
}
