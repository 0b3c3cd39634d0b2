/*
 * Holds a panel and a FloatViewIntent so the panel's onNewIntent can be run later by whoever runs
 * this task.
 */
package com.tencent.qqgamemi.plugin.support.v6.app;

class NewIntentTask implements Runnable {
    private final FloatPanel panel;
    private final FloatViewIntent intent;

    NewIntentTask(FloatPanel panel, FloatViewIntent intent) {
        this.panel = panel;
        this.intent = intent;
    }

    @Override
    public void run() {
        panel.onNewIntent(intent);
    }
}
