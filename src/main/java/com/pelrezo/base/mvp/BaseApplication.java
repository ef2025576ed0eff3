/*
 * Stores the application context statically in onCreate for code that has no context of its own,
 * and makes each subclass supply the app's dependency component.
 */
package com.pelrezo.base.mvp;

import android.app.Application;
import android.content.Context;

import com.milavia.rban.AppComponent;

/**
 * 主程序：作用为获取App的上下文AppConTex
 */

public abstract class BaseApplication extends Application {
    private static Context mAppContext;
    public static boolean mIsInitFace = false;//是否初始化人脸识别

    /**
     * Returns null until onCreate has run.
     */
    public static Context getAppContext() {
        return mAppContext;
    }

    public static boolean isAlreadyInitFace () { return mIsInitFace; }

    @Override
    public void onCreate() {
        super.onCreate();
        mAppContext = getApplicationContext();

    }

    public abstract AppComponent component();
}
