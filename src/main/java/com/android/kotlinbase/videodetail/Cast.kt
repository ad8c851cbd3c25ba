package com.android.kotlinbase.videodetail

import android.app.Activity
import android.content.pm.ActivityInfo

/**
 * Turns the screen back to portrait when the player leaves landscape.
 */
object Cast {
    fun onConfigurationChanged(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
