package com.tencent.qqgamemi.plugin.support.v6.app;

/**
 * Adds the panel's window on the first show, makes it visible again later, then resumes it.
 */
class ShowPanelTask implements Runnable {
    private final FloatPanel panel;

    ShowPanelTask(FloatPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.showInternal();
        panel.onResume();
    }
}
