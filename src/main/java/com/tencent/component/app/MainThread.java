package com.tencent.component.app;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler of the main thread, for work posted from other threads.
 */
final class MainThread {
    static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThread() {
    }
}
