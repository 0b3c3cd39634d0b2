package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

/**
 * An ImageView whose image can be moved, zoomed and turned. A new image is placed by the
 * DisplayMatrixCalculator (by default FitImageMatrixCalculator); the user's moves are applied on
 * top of that.
 */
public class TransformImageView extends ImageView {
	static final long ZOOM_DURATION = 300;
	static final float MIN_SCALE = 0.5f;
	static final float MAX_SCALE = 5f;

	final Interpolator zoomInterpolator = new AccelerateDecelerateInterpolator();
	private final Matrix baseMatrix = new Matrix();
	private final Matrix userMatrix = new Matrix();
	private final Matrix displayMatrix = new Matrix();
	private DisplayMatrixCalculator calculator = new FitImageMatrixCalculator();
	private boolean transformEnabled = true;

	public TransformImageView(Context context) {
		super(context);
		setScaleType(ScaleType.MATRIX);
	}

	public TransformImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
	}

	public void setInitialImageShowStratege(DisplayMatrixCalculator calculator) {
		this.calculator = calculator;
	}

	public void setTransformEnabled(boolean enabled) {
		transformEnabled = enabled;
	}

	public boolean isTransformEnabled() {
		return transformEnabled;
	}

	/**
	 * A new image starts where the calculator places it, with no moves of the user.
	 */
	@Override
	public void setImageDrawable(Drawable drawable) {
		if (drawable != getDrawable())
			userMatrix.reset();
		super.setImageDrawable(drawable);
		placeImage();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// The size is known only now: the image is placed again for it.
		if (changed && getDrawable() != null)
			post(new ImageRedrawRunnable(this));
	}

	private void placeImage() {
		Drawable d = getDrawable();
		if (d == null || getWidth() == 0 || getHeight() == 0)
			return;
		calculator.computeMatrix(this, d.getIntrinsicWidth(), d.getIntrinsicHeight(), getWidth(), getHeight(), baseMatrix);
		applyMatrix();
	}

	private void applyMatrix() {
		displayMatrix.set(baseMatrix);
		displayMatrix.postConcat(userMatrix);
		setImageMatrix(displayMatrix);
	}

	/**
	 * The matrix the image is drawn with.
	 */
	public Matrix getDisplayMatrix() {
		return new Matrix(displayMatrix);
	}

	/**
	 * The zoom of the user's moves: 1 is as placed.
	 */
	public float getScale() {
		float[] values = new float[9];
		userMatrix.getValues(values);
		return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
	}

	/**
	 * Zooms to scale (clamped to 0.5..5) about the view point (px, py).
	 */
	public void zoomTo(float scale, float px, float py) {
		scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
		float delta = scale / getScale();
		userMatrix.postScale(delta, delta, px, py);
		applyMatrix();
	}

	/**
	 * zoomTo in steps over ZOOM_DURATION milliseconds.
	 */
	public void zoomAnimated(float scale, float px, float py) {
		post(new AnimatedZoomRunnable(this, System.currentTimeMillis(), ZOOM_DURATION, getScale(), scale, px, py));
	}

	public void translate(float dx, float dy) {
		userMatrix.postTranslate(dx, dy);
		applyMatrix();
	}

	/**
	 * Turns the image by degrees about the view's centre.
	 */
	public void rotate(float degrees) {
		userMatrix.postRotate(degrees, getWidth() / 2f, getHeight() / 2f);
		applyMatrix();
	}
}
