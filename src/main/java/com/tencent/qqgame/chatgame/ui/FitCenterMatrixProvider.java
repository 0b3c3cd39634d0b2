package com.tencent.qqgame.chatgame.ui;

import android.graphics.Matrix;

import com.tencent.qqgame.chatgame.ui.widget.DisplayMatrixCalculator;
import com.tencent.qqgame.chatgame.ui.widget.TransformImageView;

/**
 * Places the whole image in the middle of the view, as large as fits.
 */
class FitCenterMatrixProvider implements DisplayMatrixCalculator {
	@Override
	public Matrix computeMatrix(TransformImageView view, int w, int h, int viewWidth, int viewHeight, Matrix matrix) {
		float scale = Math.min((float) viewWidth / w, (float) viewHeight / h);
		matrix.reset();
		matrix.postScale(scale, scale);
		matrix.postTranslate((viewWidth - scale * w) / 2f, (viewHeight - scale * h) / 2f);
		return matrix;
	}
}
