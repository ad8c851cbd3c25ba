/*
 * Reports each screen view to ComScore and, when the remote SDK toggle enables Chartbeat, to the
 * Chartbeat tracker with section and author. The two overloads differ only in taking one author or
 * a list. The last view id sent to Chartbeat is kept so that removeScreenTracker can report the
 * user leaving it and then clear it.
 */
package com.android.kotlinbase.common

import android.content.Context
import android.util.Log

import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.chartbeat.androidsdk.Tracker

object ChartBeat {

    fun addScreenTracker(context: Context?, viewId: String?, title: String?, scection: String?, author: String?) {
        Log.d("ChartbeatTrackerTest", "viewId:>>$viewId title:>$title scection:>$scection author:> $author")
        // ComScore runs before the toggle check, so it is called even when Chartbeat is off or
        // viewId is empty.
        ComScoreTracker.addScreenTracker(context, viewId)

        val sdkToggle = RemoteConfigUtil.getSdkToggle()
        if (sdkToggle?.chartBeatEnable.orFalse()) {
            if (viewId != null && !viewId.isEmpty()) {
                Tracker.trackView(context, viewId, title)
                // Set only here, so removeScreenTracker has nothing to end if the view was not
                // sent to Chartbeat.
                lastViewId = viewId
                if (scection != null) {
                    Tracker.setSections(scection)
                }
                if (author != null) {
                    Tracker.setAuthors(author)
                }
            }
        }

    }

    fun addScreenTracker(context: Context, viewId: String?, title: String?, scection: String?, author: List<String>) {
        Log.d("ChartbeatTrackerTest", "viewId:>>$viewId title:>$title scection:>$scection author:> $author")
        ComScoreTracker.addScreenTracker(context, viewId)

        val sdkToggle = RemoteConfigUtil.getSdkToggle()
        if (sdkToggle?.chartBeatEnable.orFalse()) {
            if (viewId != null && !viewId.isEmpty()) {
                Tracker.trackView(context, viewId, title)
                lastViewId = viewId
                if (scection != null) {
                    Tracker.setSections(scection)
                }
                // An empty list is skipped. The single-string overload sends any non-null author.
                if (author.isNotEmpty()) {
                    Tracker.setAuthors(author)
                }
            }
        }

    }

    private var lastViewId: String? = null

    // The view last tracked with Chartbeat is left, before another is tracked.
    fun removeScreenTracker() {
        lastViewId?.let { Tracker.userLeftView(it) }
        lastViewId = null
    }
}
