package com.tencent.component.ui.widget.drawable;

import android.graphics.Paint;

/**
 * A drawable that draws with a Paint of its own and exposes it, so XfermodeDrawable can set its
 * transfer mode.
 */
public interface CustomPaintDrawable {
    Paint getDrawingPaint();
}
