/*
 * Keeps in-memory counters in a singleton and decides from them and remote config whether to show
 * a rating prompt. Callers record pages, sessions, live TV and picture-in-picture state through
 * the setters and clickedTV, and show() reads them. All values reset when the process restarts.
 */
package com.android.kotlinbase.common

import android.content.Context
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil

object RatingHelper {
    private var pagecount = 0
    private var sessionCount = 0
    private var isLiveTvWatched = false
    private var isPIPenabled = false

    fun getPagecount(): Int {
        return pagecount
    }

    fun setPagecount(pagecount: Int) {
        this.pagecount = pagecount
    }

    fun getSessionCount(): Int {
        return sessionCount
    }

    fun setSessionCount(sessionCount: Int) {
        this.sessionCount = sessionCount
    }

    fun isLiveTvWatched(): Boolean {
        return isLiveTvWatched
    }

    fun setLiveTvWatched(liveTvWatched: Boolean) {
        isLiveTvWatched = liveTvWatched
    }

    fun isPIPenabled(): Boolean {
        return isPIPenabled
    }

    fun setPIPenabled(PIPenabled: Boolean) {
        isPIPenabled = PIPenabled
    }



    /**
     * True only when rating is enabled, a positive session threshold is met and picture-in-picture
     * is off; then either the article threshold is met or, if the live TV setting is positive,
     * live TV was watched. For example, a session threshold of 3 with sessionCount 3 and an
     * article threshold of 5 with pagecount 5 returns true.
     */
    fun show(): Boolean {
        if (RemoteConfigUtil.isRatingEnabled() == true) {
            if (RemoteConfigUtil.getRatingSessionCount()!! > 0 && sessionCount >= RemoteConfigUtil.getRatingSessionCount()!!) {
                if (!isPIPenabled()) {
                    if (RemoteConfigUtil.getRatingArticleCount()!! > 0 && pagecount >= RemoteConfigUtil.getRatingArticleCount()!!) {
                        return true
                    }
                    if (RemoteConfigUtil.getRatingLiveTvCount()!! > 0 && isLiveTvWatched) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * A live TV channel opened counts as one page viewed toward the rating prompt.
     */
    fun clickedTV(context: Context) {
        pagecount++
    }
}
