/*
 * Creates the app-open ad manager once, when the application starts.
 */
package com.garrilix.horror_store_pro;

import android.app.Application;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        new AppOpenManager(this);
    }
}
