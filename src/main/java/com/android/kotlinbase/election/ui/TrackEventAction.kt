/*
 * Callable action that picks a tracker URL from the fragment's parent tab data and passes it to
 * the fragment's trackerRequest.
 */
package com.android.kotlinbase.election.ui

import android.text.TextUtils

class TrackEventAction(private val event:Int,private val fragment:AssemblyLiveResultWidgetFragment) {
    operator fun invoke() {
        // Event 1 reports the loader tracker; any other event reports the tapped tracker.
        if (event == 1) {
            val trackUrl = fragment.parentTabData.loaderTracker
            // Null or empty URLs are skipped, so no request is made when the tab has no tracker.
            if (!TextUtils.isEmpty(trackUrl)) {
                fragment.trackerRequest(trackUrl)
            }
        } else {
            val trackerUrl =
                fragment.parentTabData.tappedTracker
            if (!TextUtils.isEmpty(trackerUrl)) {
                fragment.trackerRequest(trackerUrl)
            }
        }
    }
}
