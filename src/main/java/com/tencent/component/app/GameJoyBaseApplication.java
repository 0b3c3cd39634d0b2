/*
 * Application subclass that initializes shared components after BaseApplication's own onCreate has
 * run.
 */
package com.tencent.component.app;

import com.tencent.component.ComponentInitializer;

public class GameJoyBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        ComponentInitializer.init(this);
    }
}
