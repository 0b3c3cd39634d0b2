// Stand-in for the host's shared library (com.tencent.component.utils): the platform's SDK level.
package com.tencent.component.utils;

import android.os.Build;

public final class PlatformUtil {
    private PlatformUtil() {
    }

    public static int version() {
        return Build.VERSION.SDK_INT;
    }
}
