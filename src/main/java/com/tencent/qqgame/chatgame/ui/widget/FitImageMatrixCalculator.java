/*
 * Default DisplayMatrixCalculator: picks one uniform scale for the image, centres it horizontally,
 * and centres it vertically when it fits or top-aligns it when it is taller than the view.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.graphics.Matrix;

/**
 * 默认matrix计算
 *
 */
public class FitImageMatrixCalculator implements DisplayMatrixCalculator
{
    static final float SMALL_IMAGE_SCALE = 1.5f;

    static final float DOUBLE_SIZE_FACTOR = 2f;

    @Override
    public Matrix computeMatrix(TransformImageView view, int w, int h, int viewWidth, int viewHeight, Matrix matrix)
    {
        float scale = 1.0f;

        float scaledWidth = w * DOUBLE_SIZE_FACTOR; // image is double sized in view after this scaling
        float scaledHeight = h * DOUBLE_SIZE_FACTOR; // image is double sized in view after this scaling
        // Portrait views fit the width. Otherwise an image that fits at double size gets 1.5, e.g.
        // 400x300 in 1920x1080 becomes 600x450 at offset 660,315; anything else is fitted inside
        // the view.
        scale
                 = viewWidth < viewHeight ? 
                    (float)viewWidth / (float)w : scaledWidth <= viewWidth && scaledHeight <= viewHeight ? SMALL_IMAGE_SCALE :
                     Math.min((float)viewWidth / (float)w, (float)viewHeight / (float)h);

        matrix.reset();
        matrix.postScale(scale, scale);
        // Taller than the view after scaling, so it is pinned to the top; e.g. 540x2000 in
        // 1080x1920 scales by 2 to height 4000 with x offset 0.
        if(scale *h>viewHeight){
            matrix.postTranslate(
                    ( viewWidth - scale * w ) / 2.0f,0);
        }
        else {
        matrix.postTranslate(
        		( viewWidth - scale * w ) / 2.0f,
          		( viewHeight - scale * h ) / 2.0f);
        }
        return matrix;
    }

}
