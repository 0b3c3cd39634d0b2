// Stand-in for the host's shared library (com.tencent.component.ui.widget.image): an ImageView that
// draws a foreground drawable (e.g. a pressed-state mask) over its image.
package com.tencent.component.ui.widget.image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ExtendImageView extends ImageView {
    public ExtendImageView(Context context) {
        super(context);
    }

    public ExtendImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setForeground(int resId) {
        setForeground(getContext().getResources().getDrawable(resId, getContext().getTheme()));
    }
}
