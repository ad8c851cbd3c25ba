/*
 * Holds live-update entries and blog content, with the blog's id and title, as the LIVE_UPDATES
 * view state.
 */
package com.android.kotlinbase.sessionDetails.api.viewstates

import com.android.kotlinbase.liveBlog.api.model.BlogContent
import com.android.kotlinbase.liveBlog.api.model.LiveUpdates

/**
 * All four fields are var and mutable in place, and data-class equality compares every one of
 * them.
 */
data class LiveUpdatesVS(
    var liveUpdates: List<LiveUpdates>,
    var blogContent: List<BlogContent>,
    var blogId : String,
    var title : String
) : SessionDetailVS {
    override fun type(): SessionDetailVS.SessionDetailType {
        return SessionDetailVS.SessionDetailType.LIVE_UPDATES
    }

    companion object {
        val EMPTY: LiveUpdatesVS = LiveUpdatesVS(emptyList(), emptyList(), "", "")
    }

}
