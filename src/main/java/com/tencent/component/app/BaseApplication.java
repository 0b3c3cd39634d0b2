package com.tencent.component.app;

import android.app.Application;

/**
 * Application base class that hands the application to the process-wide ExceptionManager.
 */
public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ExceptionManager.getInstance().init(this);
    }
}
