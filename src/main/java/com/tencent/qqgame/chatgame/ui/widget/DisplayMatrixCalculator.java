package com.tencent.qqgame.chatgame.ui.widget;

import android.graphics.Matrix;

/**
 * Strategy that places a drawable of size w by h in the view. FitImageMatrixCalculator resets,
 * fills and returns the matrix it is given.
 */
public interface DisplayMatrixCalculator {
	/**
	 * 计算图片matrix接口 
	 * @param view The <code>TransformImageView</code> for which to calculate Matrix.
	 * @param w The width of the {@link android.graphics.drawable.Drawable} that will be set in the given view.
	 * @param h The height of the {@link android.graphics.drawable.Drawable} that will be set in the given view.
	 * @param viewWidth The width of the given view.
	 * @param viewHeight The height of the given view.
	 * @param matrix The <code>Matrix</code> to fill in.
	 * @return Matrix The calculated Matrix for given parameters.
	 */
	Matrix computeMatrix(TransformImageView view, int w, int h, int viewWidth, int viewHeight, Matrix matrix);
}
