package com.android.kotlinbase.common

import android.content.Context
import com.comscore.analytics.comScore

// Reports a screen view to comScore, labelled with the screen's view id.
object ComScoreTracker {
    fun addScreenTracker(context: Context?, viewId: String?) {
        if (context != null && !viewId.isNullOrEmpty()) {
            comScore.view(hashMapOf("name" to viewId))
        }
    }
}
