// Stand-in for the host's shared library (com.tencent.component): starts the utilities for a
// context, which makes it ComponentContext's context.
package com.tencent.component;

import android.content.Context;

public final class UtilitiesInitial {
    private UtilitiesInitial() {
    }

    public static void init(Context context) {
        ComponentContext.setContext(context);
    }
}
