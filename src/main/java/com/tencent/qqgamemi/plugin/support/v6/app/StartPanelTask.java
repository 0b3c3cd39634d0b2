package com.tencent.qqgamemi.plugin.support.v6.app;

/**
 * Creates and starts a panel once, then reports the creation to the manager.
 */
class StartPanelTask implements Runnable {
    private final FloatPanel panel;

    StartPanelTask(FloatPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        // start() may post twice before this runs off the main thread; only the first run counts.
        if (panel.started)
            return;
        // Set before reporting, so a show that follows does not report creation again.
        panel.started = true;
        panel.onCreate();
        panel.onStart();
        panel.viewManager.onPanelCreated(panel);
    }
}
