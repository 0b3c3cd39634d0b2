package com.tencent.qqgame.chatgame.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.tencent.qqgame.chatgame.ui.widget.TransformImageView;

/**
 * The crop view of PhotoCropDialog: the image under a dimmed mask with the crop box (square or
 * circle, the dialog's crop size) left clear in the middle.
 */
class CropMaskView extends TransformImageView {
	private static final float ZOOM_STEP = 1.25f;

	private final PhotoCropDialog dialog;
	PhotoCropDialog.MaskType maskType = PhotoCropDialog.MaskType.RECT;
	private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path maskPath = new Path();

	CropMaskView(PhotoCropDialog dialog, Context context) {
		super(context);
		this.dialog = dialog;
		maskPaint.setColor(Color.argb(160, 0, 0, 0));
	}

	private float boxLeft() {
		return (getWidth() - dialog.cropWidth) / 2f + dialog.offsetX;
	}

	private float boxTop() {
		return (getHeight() - dialog.cropHeight) / 2f + dialog.offsetY;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float left = boxLeft();
		float top = boxTop();
		maskPath.reset();
		maskPath.setFillType(Path.FillType.EVEN_ODD);
		maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
		if (maskType == PhotoCropDialog.MaskType.CIRCLE)
			maskPath.addCircle(left + dialog.cropWidth / 2f, top + dialog.cropHeight / 2f,
					Math.min(dialog.cropWidth, dialog.cropHeight) / 2f, Path.Direction.CW);
		else
			maskPath.addRect(left, top, left + dialog.cropWidth, top + dialog.cropHeight, Path.Direction.CW);
		canvas.drawPath(maskPath, maskPaint);
	}

	/**
	 * The part of the image inside the crop box, as shown; null without an image.
	 */
	Bitmap cropBitmap() {
		Drawable drawable = getDrawable();
		if (drawable == null)
			return null;
		Bitmap out = Bitmap.createBitmap(dialog.cropWidth, dialog.cropHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(out);
		canvas.translate(-boxLeft(), -boxTop());
		canvas.concat(getDisplayMatrix());
		drawable.draw(canvas);
		return out;
	}

	/**
	 * Zooms in one step about the box centre.
	 */
	void f() {
		zoomAnimated(getScale() * ZOOM_STEP, getWidth() / 2f, getHeight() / 2f);
	}

	/**
	 * Zooms out one step about the box centre.
	 */
	void g() {
		zoomAnimated(getScale() / ZOOM_STEP, getWidth() / 2f, getHeight() / 2f);
	}

	/**
	 * Turns the image by degrees.
	 */
	void c(float degrees) {
		rotate(degrees);
	}
}
