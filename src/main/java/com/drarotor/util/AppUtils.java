package com.drarotor.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import com.bumptech.glide.Glide;

import java.util.Locale;

/**
 * Small helpers shared by the screens and the database models.
 */
public class AppUtils {

    private static final boolean FOLLOW_FEATURE_ENABLED = true;
    private static final boolean ANALYTICS_ENABLED = true;

    /**
     * The row id that DBProvider.getTableName reads from an inserted row's URI, or -1 when it is
     * no number.
     */
    public static long parseId(String id) {
        if (id == null) {
            return -1;
        }
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static long toLong(String id) {
        return parseId(id);
    }

    public static long parseLong(String id) {
        return parseId(id);
    }

    public static long getIdFromUri(String id) {
        return parseId(id);
    }

    public static boolean isFollowFeatureEnabled() {
        return FOLLOW_FEATURE_ENABLED;
    }

    public static boolean isAnalyticsEnabled() {
        return ANALYTICS_ENABLED;
    }

    /**
     * Large and extra-large screens count as tablets.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Texts stored in English need the localized string when the app runs in another language.
     */
    public static boolean isLocalizationRequired() {
        return !Locale.ENGLISH.getLanguage().equals(Locale.getDefault().getLanguage());
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info != null ? info.versionName : "";
    }

    public static long getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info != null ? info.getLongVersionCode() : 0;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void setNotificationEnabled(Activity activity, boolean enabled) {
        AppSettings.getInstance(activity).setNotificationEnabled(enabled);
    }

    /**
     * After the cache folders are emptied, the images held in memory go too.
     */
    public static void onCacheCleared(Context context) {
        Glide.get(context).clearMemory();
    }
}
