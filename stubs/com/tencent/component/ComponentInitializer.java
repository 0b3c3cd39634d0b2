// Stand-in for the host's shared library (com.tencent.component): starts the shared components for
// the application.
package com.tencent.component;

import android.app.Application;

public final class ComponentInitializer {
    private ComponentInitializer() {
    }

    public static void init(Application app) {
        UtilitiesInitial.init(app);
    }
}
