/*
 * Holds a panel with a request code, result code and intent fixed at construction, so that panel's
 * onActivityResult can be run later by whoever runs this task.
 */
package com.tencent.qqgamemi.plugin.support.v6.app;

import android.content.Intent;

class ActivityResultTask implements Runnable {
    private final FloatPanel panel;
    private final int requestCode;
    private final int resultCode;
    private final Intent data;

    ActivityResultTask(FloatPanel panel, int requestCode, int resultCode, Intent data) {
        this.panel = panel;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public void run() {
        panel.onActivityResult(requestCode, resultCode, data);
    }
}
