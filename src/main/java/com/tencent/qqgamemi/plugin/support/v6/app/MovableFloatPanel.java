/*
 * A non-full-screen panel the user can drag, where a touch without a drag counts as a click. On
 * down it records the window origin and the raw touch point. Once the finger has moved 8 pixels on
 * either axis it moves the window, and on release it calls onClick unless a drag happened. moveTo
 * clamps the position so the window stays inside the screen size captured by FloatPanel.
 */
package com.tencent.qqgamemi.plugin.support.v6.app;

import android.content.Context;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.tencent.component.utils.log.LogUtil;

public class MovableFloatPanel extends NotFullScreenFloatPanel {
    /**
     * Window origin and raw touch point at ACTION_DOWN; each move is measured from these, not from
     * the previous move event.
     */
    private float startLayoutX;
    private float startLayoutY;
    private float downRawX;
    private float downRawY;

    /**
     * Cleared when a drag starts and reset on the next up or cancel, so only taps reach onClick.
     */
    private boolean clickEnabled = true;

    public MovableFloatPanel(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                WindowManager.LayoutParams lp = getLayoutParams();
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startLayoutX = lp.x;
                startLayoutY = lp.y;
            }
            break;
            case MotionEvent.ACTION_UP:
            // Cancel is treated like up, so a canceled gesture without a drag still counts as a
            // click.
            case MotionEvent.ACTION_CANCEL: {
                if (clickEnabled) {
                    onClick();
                } else
                    clickEnabled = true;
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                float movingX = event.getRawX() - downRawX;
                float movingY = event.getRawY() - downRawY;
                // Example: down at (100,100) with the window at (20,30); a move to (105,110) gives
                // dy 10, which passes the threshold, so the window goes to (25,40).
                if (Math.abs(movingX) >= 8 || Math.abs(movingY) >= 8) {
                    clickEnabled = false;
                    moveTo(movingX + startLayoutX, movingY + startLayoutY);
                }
            }
            break;
        }
        // Always consumes the event, so the whole gesture keeps arriving here and child views get
        // no touches.
        return true;
    }

    // 未发生拖动时抬起触摸即回调
    protected void onClick() {

    }

    private void moveTo(float x, float y) {
        WindowManager.LayoutParams lp = getLayoutParams();
        int oldX = lp.x;
        int oldY = lp.y;
        int width = lp.width;
        int height = lp.height;

        // x is clamped to [0, screenWidth - width]; on a 1080-wide screen with a 200-wide window,
        // x 950 becomes 880.
        if (x < 0) {
            lp.x = 0;
        } else if (x > screenWidth - width) {
            lp.x = screenWidth - width;
        } else {
            lp.x = (int) x;
        }

        if (y < 0) {
            lp.y = 0;
        } else if (y > screenHeight - height) {
            lp.y = screenHeight - height;
        } else {
            lp.y = (int) y;
        }
        // The window manager call is skipped when clamping leaves the position unchanged, such as
        // when dragging further into an edge.
        if (lp.x != oldX || lp.y != oldY)
            try {
                // updateViewLayout throws if the container is not attached; the error is logged
                // instead of propagating.
                windowManager.updateViewLayout(container, lp);
            } catch (Exception e) {
                LogUtil.e("MovableBase", e.getMessage(), e);
            }
    }
}
