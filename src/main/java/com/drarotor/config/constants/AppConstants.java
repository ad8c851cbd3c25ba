package com.drarotor.config.constants;

/**
 * Names shared by the screens.
 */
public class AppConstants {
    public static final String SCREEN_NAME = "screen_name";
}
