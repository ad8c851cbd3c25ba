package com.android.kotlinbase.navigation

import android.app.Activity
import android.content.Intent

/**
 * Opens the photo and video pages from a list screen.
 */
interface NavigationController {
    fun openPhotoListDetailsPage(activity: Activity, intent: Intent)

    fun openPhotoListPage(activity: Activity, intent: Intent)

    fun openVideoDetailPage(activity: Activity, intent: Intent)
}
