/*
 * Row state for the live TV entry of a live blog, typed LIVE_TV.
 */
package com.android.kotlinbase.liveBlog.api.viewStates

import com.android.kotlinbase.liveBlog.api.model.LiveTVContent

data class LiveTvVS(val liveTv: LiveTVContent) : LiveBlogDetailsVs {
    override fun type() = LiveBlogDetailsVs.BlogType.LIVE_TV
}
