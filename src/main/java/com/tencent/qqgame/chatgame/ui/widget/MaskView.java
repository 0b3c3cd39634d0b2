/*
 * Paints a translucent black layer over the whole view, leaving a hole in the middle as wide as
 * the shorter side. With EVEN_ODD filling, the inner shape lies inside both shapes and so is left
 * unpainted. Any type but TYPE_CIRCLE gets the square hole.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * Dims the view except a centred square (type 1) or circle (type 2) as wide as the shorter side.
 */
public class MaskView extends View {
	public static final int TYPE_RECT = 1;
	public static final int TYPE_CIRCLE = 2;

	private final int type;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();

	public MaskView(Context context, int type) {
		super(context);
		this.type = type;
		// Alpha 160 of 255 dims what lies beneath without hiding it.
		paint.setColor(Color.argb(160, 0, 0, 0));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float w = getWidth();
		float h = getHeight();
		// In a 300x500 view, half is 150, so the hole spans 0..300 across and 100..400 down.
		float half = Math.min(w, h) / 2f;
		path.reset();
		path.setFillType(Path.FillType.EVEN_ODD);
		path.addRect(0, 0, w, h, Path.Direction.CW);
		if (type == TYPE_CIRCLE)
			path.addCircle(w / 2f, h / 2f, half, Path.Direction.CW);
		else
			path.addRect(w / 2f - half, h / 2f - half, w / 2f + half, h / 2f + half, Path.Direction.CW);
		canvas.drawPath(path, paint);
	}
}
