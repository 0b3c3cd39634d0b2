// Stand-in for the host's shared library (com.tencent.component.utils.thread): a Looper on a
// background thread, for handlers that must not run on the UI thread.
package com.tencent.component.utils.thread;

import android.os.HandlerThread;
import android.os.Looper;

public final class HandlerUtils {
    private static HandlerThread thread;

    private HandlerUtils() {
    }

    public static synchronized Looper getNUILooper() {
        if (thread == null) {
            thread = new HandlerThread("non-ui");
            thread.start();
        }
        return thread.getLooper();
    }
}
