/*
 * Debug-level aliases all funnel into d, error-level ones into error, and info writes straight to
 * Log.i. Only these three reach android.util.Log, so a change there changes every alias.
 */
package com.drarotor.logging;

import android.util.Log;

/**
 * The app's log: every call goes to android.util.Log under the given tag, or under TAG when no
 * tag is given. A null message is logged as "null".
 */
public class AppLogger {

    /**
     * DEFAULT_TAG and logTag are the same string as TAG, so changing TAG changes all three.
     */
    public static final String TAG = "DraroTor";
    public static final String DEFAULT_TAG = TAG;
    public static final String logTag = TAG;

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        d(tag, message);
    }

    public static void debug(String message) {
        d(TAG, message);
    }

    public static void logDebug(String tag, String message) {
        d(tag, message);
    }

    /**
     * The only info-level call, and it always uses TAG.
     */
    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        d(tag, message);
    }

    public static void log(String message) {
        d(TAG, message);
    }

    public static void print(String tag, String message) {
        d(tag, message);
    }

    public static void logMessage(String message) {
        d(TAG, message);
    }

    public static void error(String tag, String message) {
        // Error-level calls go through Log.e, so they still show when a logcat filter hides debug
        // lines.
        Log.e(tag, String.valueOf(message));
    }

    public static void error(String message) {
        error(TAG, message);
    }

    public static void logError(String tag, String message) {
        error(tag, message);
    }

    public static void logError(String message) {
        error(TAG, message);
    }

    public static void logException(String tag, String message) {
        error(tag, message);
    }

    public static void logException(String message) {
        error(TAG, message);
    }
}
