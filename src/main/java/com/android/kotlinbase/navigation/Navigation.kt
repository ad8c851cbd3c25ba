/*
 * Implements NavigationController by starting whatever Intent the caller passes from the given
 * Activity, so the screen opened depends only on that Intent.
 */
package com.android.kotlinbase.navigation

import android.app.Activity
import android.content.Intent

class Navigation : NavigationController {

    override fun openPhotoListDetailsPage(activity: Activity, intent: Intent) {
        activity.startActivity(intent)
    }
    override fun openPhotoListPage(activity: Activity, intent: Intent) {
        activity.startActivity(intent)
    }
    override fun openVideoDetailPage(activity: Activity, intent: Intent) {
        activity.startActivity(intent)
    }
}
