/*
 * Keeps one app-open ad ready and shows it each time the process comes back to the foreground. The
 * constructor registers the instance for activity callbacks, which keep currentActivity pointing
 * at the last started activity, and for process lifecycle events, which drive onStart(). Each
 * onStart either shows the held ad over currentActivity and drops it, or starts a load whose
 * result is held for the next foreground.
 */
package com.garrilix.horror_store_pro;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad over the current activity whenever the app comes to the foreground.
 * ProcessLifecycleOwner's ON_START reaches onStart() through AppOpenManager_LifecycleAdapter.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/9257395921";
    private final Application application;
    private AppOpenAd appOpenAd;
    private Activity currentActivity;

    AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Shows the ad when one is ready, else asks for one for the next time.
     */
    void onStart() {
        // Both a loaded ad and a live activity are needed. The ad is set to null right after show,
        // so each ad is displayed once and the next foreground asks for a fresh one. When only the
        // activity is missing, a new load replaces the held ad.
        if (appOpenAd != null && currentActivity != null) {
            appOpenAd.show(currentActivity);
            appOpenAd = null;
            return;
        }
        // The request uses the Application rather than an activity, so it does not depend on which
        // screen is current when the ad arrives.
        AppOpenAd.load(application, AD_UNIT_ID, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.d("AppOpenManager", "app open ad not loaded: " + error.getMessage());
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compared by identity, so destroying an older activity does not clear one that started
        // after it. An activity that is only stopped stays current until another starts.
        if (currentActivity == activity) currentActivity = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
