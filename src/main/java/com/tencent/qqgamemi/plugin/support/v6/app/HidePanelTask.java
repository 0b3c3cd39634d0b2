package com.tencent.qqgamemi.plugin.support.v6.app;

import android.view.View;

/**
 * Hides the panel's content. The window stays added, so a later show only makes it visible.
 */
class HidePanelTask implements Runnable {
    private final FloatPanel panel;

    HidePanelTask(FloatPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        if (panel.container != null)
            panel.container.setVisibility(View.GONE);
    }
}
