/*
 * Row state holding a live blog's list of updates, typed LIVE_UPDATES for its layout.
 */
package com.android.kotlinbase.liveBlog.api.viewStates

import com.android.kotlinbase.liveBlog.api.model.LiveUpdates

data class LiveUpdatesVS(val liveUpdates: List<LiveUpdates>) : LiveBlogDetailsVs {
    override fun type() = LiveBlogDetailsVs.BlogType.LIVE_UPDATES
}
