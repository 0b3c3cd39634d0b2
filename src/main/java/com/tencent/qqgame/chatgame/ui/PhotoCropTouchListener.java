/*
 * Turns touches on the crop view into pan and pinch-zoom calls on dialog.cropView. lastX and lastY
 * follow the panning finger, and lastSpacing holds the two-finger distance. Each move applies only
 * the change since the previous event and then stores the new values.
 */
package com.tencent.qqgame.chatgame.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the crop image with one finger and zooms it with two.
 */
class PhotoCropTouchListener implements View.OnTouchListener {
	final PhotoCropDialog dialog;
	private float lastX;
	private float lastY;
	private float lastSpacing;

	PhotoCropTouchListener(PhotoCropDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		CropMaskView view = dialog.cropView;
		// Returns false, leaving the event unhandled, when there is no view, no image, or
		// transforms are off.
		if (view == null || !view.isTransformEnabled() || view.getDrawable() == null)
			return false;
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastX = event.getX();
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			lastSpacing = spacing(event);
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// The finger that stays goes on moving from where it is.
			int index = event.getActionIndex() == 0 ? 1 : 0;
			lastX = event.getX(index);
			lastY = event.getY(index);
			break;
		case MotionEvent.ACTION_MOVE:
			if (event.getPointerCount() >= 2) {
				float spacing = spacing(event);
				// A zero spacing is skipped, so there is no division by zero, but it is still
				// stored. When the spacing goes from 100 to 125, the scale is multiplied by 1.25
				// about the fingers' midpoint.
				if (lastSpacing > 0 && spacing > 0)
					view.zoomTo(view.getScale() * spacing / lastSpacing, (event.getX(0) + event.getX(1)) / 2,
							(event.getY(0) + event.getY(1)) / 2);
				lastSpacing = spacing;
			} else {
				view.translate(event.getX() - lastX, event.getY() - lastY);
				lastX = event.getX();
				lastY = event.getY();
			}
			break;
		}
		// Every event is consumed once transforms are allowed, including action types not handled
		// above.
		return true;
	}

	private static float spacing(MotionEvent event) {
		float dx = event.getX(0) - event.getX(1);
		float dy = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(dx * dx + dy * dy);
	}
}
