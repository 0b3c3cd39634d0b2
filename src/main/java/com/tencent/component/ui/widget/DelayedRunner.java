/*
 * Static helper that schedules a Runnable by wrapping it in a Message whose what is 1000 and
 * sending it to one shared DelayedRunHandler, after 16 ms by default or after a delay the caller
 * gives.
 */
package com.tencent.component.ui.widget;

import android.os.Handler;
import android.os.Message;

class DelayedRunner {
    public static final int DELAY_MS = 16;
    private static final int WHAT_RUN = 1000;
    private static final Handler handler = new DelayedRunHandler();

    /**
     * Throws so the class can never be instantiated.
     */
    private DelayedRunner() {
        throw new UnsupportedOperationException();
    }

    public static void postDelayed(Runnable paramRunnable) {
        Message localMessage = new Message();
        localMessage.what = 1000;
        localMessage.obj = paramRunnable;
        handler.sendMessageDelayed(localMessage, 16L);
    }

    public static void postDelayed(Runnable paramRunnable, long paramLong) {
        Message localMessage = new Message();
        localMessage.what = 1000;
        localMessage.obj = paramRunnable;
        handler.sendMessageDelayed(localMessage, paramLong);
    }
}
