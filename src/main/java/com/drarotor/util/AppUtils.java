package com.drarotor.util;

import android.content.Context;
import android.content.res.Configuration;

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
}
