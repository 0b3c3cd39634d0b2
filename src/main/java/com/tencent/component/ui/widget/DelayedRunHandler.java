package com.tencent.component.ui.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs the Runnable that DelayedRunner put in a message, on the main thread.
 */
class DelayedRunHandler extends Handler {
    DelayedRunHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1000) {
            ((Runnable) msg.obj).run();
        }
    }
}
