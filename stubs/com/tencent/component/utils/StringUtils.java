// Stand-in for the host's shared library (com.tencent.component.utils): string tests.
package com.tencent.component.utils;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean startsWithIgnoreCase(String text, String prefix) {
        return text != null && prefix != null && text.regionMatches(true, 0, prefix, 0, prefix.length());
    }
}
