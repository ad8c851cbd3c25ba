/*
 * Holds the live-blog updates, blog content, blog id and title that make up a LIVE_UPDATES
 * home-page entry.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.viewstate.HomePageVS.HomePageTemplateType

import com.android.kotlinbase.liveBlog.api.model.BlogContent
import com.android.kotlinbase.liveBlog.api.model.LiveUpdates

data class LiveUpdatesVS(
    var liveUpdates: List<LiveUpdates>,
    var blogContent: List<BlogContent>,
    var blogId: String,
    var title: String,
) : HomePageVS {
    companion object {
        /**
         * Shared blank with empty lists and empty strings; every field is a var, so writes to
         * EMPTY reach all its users.
         */
        val EMPTY = LiveUpdatesVS(
            emptyList(),
            emptyList(),
            "",
            "",
        )
    }

    override fun type() = HomePageTemplateType.LIVE_UPDATES
}
