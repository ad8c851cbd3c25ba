package com.drarotor.common.state;

/**
 * Whether the app is in the background; the application sets it as the process moves between
 * foreground and background.
 */
public class AppState {
    public static boolean isAppInBackground = false;
}
