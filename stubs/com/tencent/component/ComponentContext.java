// Stand-in for the host's shared library (com.tencent.component): holds the application context
// that the components use.
package com.tencent.component;

import android.content.Context;

public final class ComponentContext {
    private static volatile Context context;

    private ComponentContext() {
    }

    static void setContext(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    public static Context getContext() {
        return context;
    }
}
