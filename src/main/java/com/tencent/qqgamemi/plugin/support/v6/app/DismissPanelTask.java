package com.tencent.qqgamemi.plugin.support.v6.app;

/**
 * Removes the panel's window. The manager hears of it as a close, and the stack then finishes the
 * panel.
 */
class DismissPanelTask implements Runnable {
    private final FloatPanel panel;

    DismissPanelTask(FloatPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.removeFromWindow();
    }
}
