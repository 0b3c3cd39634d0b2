// Stand-in for the host's shared library (com.tencent.component.utils): argument checks that fail
// with an AssertionError.
package com.tencent.component.utils;

public final class AssertUtil {
    private AssertUtil() {
    }

    public static void assertTrue(boolean condition) {
        if (!condition) {
            throw new AssertionError();
        }
    }
}
