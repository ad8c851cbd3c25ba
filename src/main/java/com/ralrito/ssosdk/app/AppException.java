/*
 * Logs a caught exception to Logcat under the tag SSO, with its stack trace.
 */
package com.ralrito.ssosdk.app;

import android.util.Log;

public class AppException {
    public static void catchException(Exception e) {
        Log.e("SSO", "sign-in failed", e);
    }
}
