package com.tencent.qqgamemi.plugin.support.v6.app;

import android.view.WindowManager;

/**
 * Only the stack's focused panel takes key input: the others get FLAG_NOT_FOCUSABLE, so a hidden
 * or covered window does not catch the back key.
 */
class WindowFocusTask implements Runnable {
    private final FloatPanel panel;
    private final boolean hasFocus;

    WindowFocusTask(FloatPanel panel, boolean hasFocus) {
        this.panel = panel;
        this.hasFocus = hasFocus;
    }

    @Override
    public void run() {
        WindowManager.LayoutParams lp = panel.getLayoutParams();
        int flags = hasFocus ? lp.flags & ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                : lp.flags | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        if (flags == lp.flags)
            return;
        lp.flags = flags;
        // A window not added yet takes the flags when it is added.
        if (panel.container != null && panel.container.getParent() != null)
            panel.windowManager.updateViewLayout(panel.container, lp);
    }
}
