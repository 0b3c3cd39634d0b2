/*
 * Deferred toast that ExceptionManager posts to the main thread when it must show a message from
 * another thread.
 */
package com.tencent.component.app;

import android.content.Context;
import android.widget.Toast;

final class ToastRunnable implements Runnable {
    final Context context;
    final CharSequence message;

    ToastRunnable(Context paramContext, CharSequence paramCharSequence) {
        this.context = paramContext;
        this.message = paramCharSequence;
    }

    @Override
    public void run() {
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.context, this.message, 1).show();
    }
}
