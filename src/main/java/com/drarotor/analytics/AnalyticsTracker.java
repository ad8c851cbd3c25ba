/*
 * Every overload ends in the three-argument logEvent, which skips the call when its context is
 * null. The context-less overloads pass the stored application context instead.
 */
package com.drarotor.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends the app's events and screen views to Firebase Analytics. The calls without a context use
 * the one given to init; before init they are dropped.
 */
public class AnalyticsTracker {

    /**
     * Holds the application context rather than the one passed in, so an Activity given to init is
     * not kept alive.
     */
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void logEvent(Context context, String event, Bundle params) {
        if (context != null) {
            FirebaseAnalytics.getInstance(context).logEvent(event, params);
        }
    }

    public static void logEvent(Context context, String event) {
        logEvent(context, event, null);
    }

    public static void logEvent(String event) {
        logEvent(appContext, event, null);
    }

    public static void trackEvent(Context context, String event, Bundle params) {
        logEvent(context, event, params);
    }

    public static void trackEvent(String event) {
        logEvent(appContext, event, null);
    }

    public static void trackScreen(Context context, String screenName) {
        // Screen views go out as the standard screen-view event, with the name under the standard
        // screen-name parameter.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        logEvent(context, FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    public static void trackScreenStart(Context context, String screenName) {
        trackScreen(context, screenName);
    }

    public static void trackScreenEnd(Context context, String screenName) {
        // A screen end is a plain event named after the screen with no parameters; for example,
        // "home" gives "home_end".
        logEvent(context, screenName + "_end", null);
    }
}
