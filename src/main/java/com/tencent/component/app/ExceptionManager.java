/*
 * Handles throwables passed to handleException. When the app is debuggable and OomChecker flags an
 * out-of-memory condition, it shows a toast. Then, unless the registered filter consumes the
 * throwable, it answers an OutOfMemoryError by clearing the image memory cache and requesting
 * garbage collection. The toast and the cache clearing both need the context stored by init, so
 * before init only the collection requests happen. The single instance comes from getInstance, and
 * the volatile context and filter let any thread see the latest values.
 */
package com.tencent.component.app;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.component.cache.CacheManager;
import com.tencent.component.oom.OomChecker;
import com.tencent.component.utils.DebugUtil;

public class ExceptionManager {
    private static final String TAG = "ExceptionManager";
    private volatile Context appContext;
    private volatile ExceptionFilter exceptionFilter;

    ExceptionManager() {
    }

    public void init(Context context) {
        // Double-checked: only the first non-null context is kept, and later calls change nothing.
        if ((context != null) && (this.appContext == null))
            synchronized (this) {
                if (this.appContext == null)
                    this.appContext = context.getApplicationContext();
            }
    }

    public void handleException(Throwable th) {
        if (th != null) {
            // Runs before the filter, so the debug toast appears even when the filter consumes the
            // throwable.
            showDebugOomToast(th);
            ExceptionFilter localExceptionFilter = this.exceptionFilter;
            // A filter that consumes the exception skips the out-of-memory handling.
            if ((localExceptionFilter == null) || (!localExceptionFilter.filter(th))) {
                if ((th instanceof OutOfMemoryError)) {
                    handleOutOfMemory((OutOfMemoryError) th);
                }
            }
        }
    }

    public void setExceptionFilter(ExceptionFilter paramExceptionFilter) {
        this.exceptionFilter = paramExceptionFilter;
    }

    private void handleOutOfMemory(OutOfMemoryError paramOutOfMemoryError) {
        Context ctx = this.appContext;
        if (ctx != null) {
            CacheManager.getImageCache(ctx).clearMemory();
        }
        System.gc();
        System.gc();
    }

    private void showDebugOomToast(Throwable th) {
        Context ctx = this.appContext;
        if ((ctx != null) && (OomChecker.isOutOfMemory(ctx, th)) && (DebugUtil.isDebuggable(ctx)))
            showToast(ctx, "OOM occurs!!!");
    }

    private static void showToast(Context context, CharSequence paramCharSequence) {
        // Off the main thread the toast is posted to the main-thread handler instead of being
        // shown directly.
        if (isMainThread())
            Toast.makeText(context, paramCharSequence, 1).show();
        else
            MainThread.handler.post(new ToastRunnable(context, paramCharSequence));
    }

    private static boolean isMainThread() {
        Looper looper = Looper.getMainLooper();
        return (looper != null) && (looper.getThread() == Thread.currentThread());
    }

    public static ExceptionManager getInstance() {
        return ExceptionManagerHolder.instance;
    }
}
