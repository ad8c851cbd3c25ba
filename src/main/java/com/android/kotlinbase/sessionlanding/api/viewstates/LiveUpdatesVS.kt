/*
 * Carries live updates, blog content, a blog id and a title as one LIVE_UPDATES session row.
 */
package com.android.kotlinbase.sessionlanding.api.viewstates

import com.android.kotlinbase.liveBlog.api.model.BlogContent
import com.android.kotlinbase.liveBlog.api.model.LiveUpdates

data class LiveUpdatesVS(
    var liveUpdates: List<LiveUpdates>,
    var blogContent: List<BlogContent>,
    var blogId:String,
    var title:String
) : SessionVS {
    companion object {
        /**
         * One shared instance; if its var fields are reassigned, the change is seen by every
         * holder.
         */
        val EMPTY = LiveUpdatesVS(listOf(),listOf(),"","")
    }

    override fun type() = SessionVS.SessionType.LIVE_UPDATES


}
