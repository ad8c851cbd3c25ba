package com.drarotor.util;

import com.drarotor.common.state.AppState;

/**
 * Keeps the ads in step with the app: while the app is in the background, ad refreshes are
 * paused.
 */
public class AdUtils {

    public static boolean isAppInBackground = false;
    public static boolean isAdRefreshPaused = false;

    public static void syncAppState() {
        isAppInBackground = AppState.isAppInBackground;
    }

    public static void syncAdState() {
        isAdRefreshPaused = isAppInBackground;
    }
}
