/*
 * Static entry points pass an Activity, a callback and a u78a constant to u789.Ԩ().Ϳ; the ID-based
 * variant also passes an ID. A one-time initApp starts Mobile Ads, gets Firebase Analytics and
 * registers lifecycle callbacks. These keep currentActivity and inForeground in step with
 * activities whose component name contains a fixed string, and pass a time to u78d on resume and
 * stop.
 */
package com.gu.google;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.gu.dslz.u528;
import com.gu.dslz.u786;
import com.gu.dslz.u789;
import com.gu.dslz.u78a;
import com.gu.dslz.u78d;
import com.gu.manger.GuGoogleAdCallBack;

public class GuGoogleAd {

    /**
     * appContext and analytics stay null until initApp runs.
     */
    public static Context appContext;
    public static Activity currentActivity;
    public static FirebaseAnalytics analytics;
    public static boolean inForeground;

    /**
     * The four wrappers below differ only in the u78a constant they pass.
     */
    public static void showSplash(Activity activity, GuGoogleAdCallBack adCallBack) {
        u789.Ԩ().Ϳ(activity,adCallBack, u78a.Ԩ);
    }

    public static void loopAd(Activity activity, GuGoogleAdCallBack adCallBack) {
        u789.Ԩ().Ϳ(activity,adCallBack, u78a.Ϳ);
    }

    public static void showReward(Activity activity, GuGoogleAdCallBack adCallBack) {
        u789.Ԩ().Ϳ(activity,adCallBack, u78a.Ԫ);
    }

    public static void showPass(Activity activity, GuGoogleAdCallBack adCallBack) {
        u789.Ԩ().Ϳ(activity, adCallBack, u78a.ԩ);
    }

    /**
     * @param ID 广告ID
     * @param adCallBack 回调
     */
    public static void showAd(String ID, Activity activity,GuGoogleAdCallBack adCallBack) {
        u789.Ԩ().Ϳ(ID, u78a.ԫ, adCallBack,activity);
    }

    /**
     * Lets initApp run its body once; later calls return immediately.
     */
    private static boolean initialized = false;

    public static void initApp(Application application) {
        if (initialized) return;
        initialized = true;
        // Initialisation status is ignored by this empty listener.
        MobileAds.initialize(application, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        appContext = application;
        analytics = FirebaseAnalytics.getInstance(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // A matching activity becomes currentActivity and marks the app foreground; the
                // same test in onActivityDestroyed clears both.
                if (activity.getComponentName().toString().contains(u786.Ϳ("c580da5ffbf7529e0b49a1c9266f34a8e6e2"))) {
                    inForeground = true;
                    currentActivity = activity;
                }
                // Every resumed activity, matching or not, passes 0 here.
                u78d.Ϳ().Ϳ(0L);
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Stop passes the current time in milliseconds, unless u528.ԫ returns true for the
                // activity.
                if (!u528.ԫ(activity)) {
                    u78d.Ϳ().Ϳ(System.currentTimeMillis());
                }
            }

            @Override
            public void onActivitySaveInstanceState (Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed (Activity activity) {
                if (activity.getComponentName().toString().contains(u786.Ϳ("c580da5ffbf7529e0b49a1c9266f34a8e6e2"))) {
                    inForeground = false;
                    currentActivity = null;
                }
            }
        });
    }
}
