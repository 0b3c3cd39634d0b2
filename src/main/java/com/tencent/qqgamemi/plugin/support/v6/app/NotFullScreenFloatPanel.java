/*
 * A panel whose window is sized to its content rather than to the whole screen, letting touches
 * outside it reach the windows behind.
 */
package com.tencent.qqgamemi.plugin.support.v6.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class NotFullScreenFloatPanel extends FloatPanel {
    public NotFullScreenFloatPanel(Context context) {
        super(context);
        // FLAG_NOT_TOUCH_MODAL sends touches outside this window to whatever lies beneath it.
        getLayoutParams().flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
    }

    @Override
    protected void updateLayout() {
        View contentView = container.getContentView();
        ViewGroup.LayoutParams params = contentView != null ? contentView.getLayoutParams() : null;

        // Content is measured AT_MOST the screen size, while MATCH_PARENT on an axis makes that
        // axis exactly the screen size. On a 1080x1920 screen, MATCH_PARENT width and WRAP_CONTENT
        // height give a width of 1080 and the content's own height, up to 1920.
        int widthMode = View.MeasureSpec.AT_MOST;
        int heightMode = View.MeasureSpec.AT_MOST;
        if (params != null) {
            if (params.width == ViewGroup.LayoutParams.MATCH_PARENT)
                widthMode = View.MeasureSpec.EXACTLY;
            if (params.height == ViewGroup.LayoutParams.MATCH_PARENT)
                heightMode = View.MeasureSpec.EXACTLY;
        }
        container.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, widthMode),
                View.MeasureSpec.makeMeasureSpec(screenHeight, heightMode));
        WindowManager.LayoutParams lp = getLayoutParams();
        lp.width = container.getMeasuredWidth();
        // Only the params change here; this method does not re-lay out an already attached window.
        lp.height = container.getMeasuredHeight();
    }
}
