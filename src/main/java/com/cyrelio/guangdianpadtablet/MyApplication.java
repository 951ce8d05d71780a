/*
 * Stores the application Context statically at startup for code lacking its own Context.
 */
package com.cyrelio.guangdianpadtablet;

import android.app.Application;
import android.content.Context;

/**
 * 应用入口，保存全局Context
 */
public class MyApplication extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
