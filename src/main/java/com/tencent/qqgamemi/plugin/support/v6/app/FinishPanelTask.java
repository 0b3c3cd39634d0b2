package com.tencent.qqgamemi.plugin.support.v6.app;

/**
 * Removes the window if it is still there, then destroys the panel.
 */
class FinishPanelTask implements Runnable {
    private final FloatPanel panel;

    FinishPanelTask(FloatPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        // After a dismiss the window is already gone; removing it again would throw.
        if (!panel.isRemoved())
            panel.removeFromWindow();
        panel.performDestroy();
    }
}
