// Stand-in for the host's shared library (com.tencent.component.utils): tells whether the app was
// built debuggable.
package com.tencent.component.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class DebugUtil {
    private DebugUtil() {
    }

    public static boolean isDebuggable(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
