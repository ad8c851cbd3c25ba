package com.drarotor.ui.home;

import com.drarotor.base.BaseActivity;

/**
 * The home screen that the splash, the notifications and the podcast player open. It records
 * whether a player was left in picture-in-picture or while playing.
 */
public class HomeActivity extends BaseActivity {

    public static boolean inPictureInPicture = false;
    public static boolean leftWhilePlaying = false;

    /**
     * Rebuilds the screen, so its main fragment starts again with the current settings.
     */
    public void resetMainFragment() {
        recreate();
    }
}
