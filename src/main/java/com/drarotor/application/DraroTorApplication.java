/*
 * Sets up process-wide services when the app process starts and tracks whether the app as a whole
 * is visible. onCreate stores the singleton and registers it as a process lifecycle observer. It
 * then enables crash reporting, initializes the social SDKs and app modules, and gives WebView a
 * per-process data directory in secondary processes. It finishes by starting AnalyticsTracker and
 * the optional analytics instance. The ON_START and ON_STOP callbacks update AppState and
 * isBackgrounded, then ask AdUtils to resync, while getTracker lazily builds a tracker once
 * analytics exists.
 */
package com.drarotor.application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.facebook.FacebookSdk;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.drarotor.base.SamsungActivityCallbacks;
import com.drarotor.logging.AppLogger;
import com.drarotor.analytics.AnalyticsTracker;
import com.drarotor.common.state.AppState;
import com.drarotor.util.AdUtils;
import com.drarotor.util.AppUtils;
import com.drarotor.util.AppSettings;
import com.drarotor.util.ModuleInitializer;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;

import in.MireVan.headlines.R;

public class DraroTorApplication extends Application implements LifecycleObserver
{

    String logTag = "DraroTorApplication";
    public static boolean isReady = false;
    /**
     * Holds null until onCreate runs, so getInstance and getSettingValue only work after that
     * point.
     */
    private static DraroTorApplication instance;

    /**
     * Stays null when analytics is disabled or GoogleAnalytics.getInstance throws, and getTracker
     * then returns null.
     */
    private static GoogleAnalytics analytics;
    private static Tracker tracker;

    /**
     * Mirrors AppState.isAppInBackground and is written only by the two lifecycle callbacks below.
     */
    public static boolean isBackgrounded = false;

    private void initDatabase(){
        AnalyticsTracker.init(this);
    }

    private void initAnalytics()
    {
        try
        {
            // Any exception is logged and swallowed, so a failure leaves analytics null instead of
            // aborting startup.
            if(AppUtils.isAnalyticsEnabled())
                analytics = GoogleAnalytics.getInstance(this);
        }
        catch (Exception e)
        {
            AppLogger.error("Exception in gaAnalyticsInit " + e.getMessage());
        }
    }

    public static DraroTorApplication getInstance()
    {
        return instance;
    }

    /**
     * Finds the name of the current process by matching its pid against the running app processes.
     * It returns null when the context is null, the service or the list is unavailable, or no
     * entry matches.
     */
    private String getProcessName(Context context)
    {
        if (context == null) {
            return null;
        }
        ActivityManager manager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
                if (processInfo.pid == android.os.Process.myPid()) {
                    return processInfo.processName;
                }
            }
        }
        return null;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing here, before onCreate and before content providers start, makes classes in
        // secondary dex files loadable for the rest of startup.
        MultiDex.install(this);
    }

    /**
     * Synchronized so two threads can't both create a tracker; while analytics is null it returns
     * null and tries again on the next call.
     */
    synchronized public Tracker getTracker()
    {
        if(tracker == null && analytics != null)
        {
            tracker = analytics.newTracker(R.xml.global_tracker);
        }

        return tracker;
    }
    /**
     * Goes through the static instance rather than this, so it depends on onCreate having run.
     */
    public int getSettingValue()
    {
        return AppSettings.getInstance(DraroTorApplication.getInstance()).getSettingValue();
    }

    /**
     * ProcessLifecycleOwner sends ON_STOP when the last activity stops, not per activity, and
     * AppState is set before the AdUtils syncs so they read the new value.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        AppLogger.debug(logTag, "App in background");
        AppState.isAppInBackground = true;
        AdUtils.syncAppState();
        AdUtils.syncAdState();
        isBackgrounded = true;
    }

    /**
     * Reverse of onAppBackgrounded, sent when the first activity starts.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        AppLogger.debug(logTag, "App in foreground");
        AppState.isAppInBackground = false;
        AdUtils.syncAppState();
        AdUtils.syncAdState();
        isBackgrounded = false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Assigned first so anything started later in onCreate can already reach the application
        // through getInstance.
        instance = this;
        // intializing the firebase crashlytics
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Extra activity callbacks are registered only when the device manufacturer string
        // matches, case-insensitively.
        if(android.os.Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
            this.registerActivityLifecycleCallbacks(new SamsungActivityCallbacks());
        }

        TwitterAuthConfig authConfig = new TwitterAuthConfig("YOUR_TWITTER_CONSUMER_KEY", "YOUR_TWITTER_CONSUMER_SECRET");
        TwitterConfig.Builder builder = new TwitterConfig.Builder(this);
        // Level 3 equals android.util.Log.DEBUG, so debug-level SDK messages are logged.
        builder.logger(new DefaultLogger(3));
        builder.twitterAuthConfig(authConfig);
        builder.debug(true); // enable debug logging
        Twitter.initialize(builder.build());
        FacebookSdk.sdkInitialize(this); // Initialising facebook SDK
        ModuleInitializer.initialize();

        FirebaseApp.initializeApp(getApplicationContext());
        // Uploads crash reports cached from earlier runs.
        FirebaseCrashlytics.getInstance().sendUnsentReports();
        // Give WebView its own data directory in secondary processes
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            String packageName = getPackageName();
            // A process whose name equals the package name is the main one and keeps the default
            // directory. Since API 28 processes can't share one WebView data directory, and the
            // suffix must be set before any WebView is created in the process.
            if (processName != null && !packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        initDatabase();
        initAnalytics();
    }

}
