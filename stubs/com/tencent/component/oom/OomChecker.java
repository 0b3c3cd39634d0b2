// Stand-in for the host's shared library (com.tencent.component.oom): finds an OutOfMemoryError in
// a throwable's cause chain.
package com.tencent.component.oom;

import android.content.Context;

public final class OomChecker {
    private OomChecker() {
    }

    public static boolean isOutOfMemory(Context context, Throwable th) {
        for (Throwable t = th; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (t instanceof OutOfMemoryError) {
                return true;
            }
        }
        return false;
    }
}
