package com.milavia.rban;

import android.app.Application;

/**
 * Application subclass whose onCreate only runs the framework's default startup.
 */
public class SophixStubApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
