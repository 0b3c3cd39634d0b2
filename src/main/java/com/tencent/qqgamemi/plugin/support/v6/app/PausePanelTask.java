package com.tencent.qqgamemi.plugin.support.v6.app;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * A paused panel (covered by another, or its task moved to back) closes the soft keyboard it
 * opened.
 */
class PausePanelTask implements Runnable {
    private final FloatPanel panel;

    PausePanelTask(FloatPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) panel.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && panel.container != null && panel.container.getWindowToken() != null)
            imm.hideSoftInputFromWindow(panel.container.getWindowToken(), 0);
    }
}
