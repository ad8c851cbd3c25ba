/*
 * View state for the featured block, holding its videos, update time and title, and typed
 * FEATURED_VIEW.
 */
package com.android.kotlinbase.video.api.viewstates

import com.android.kotlinbase.video.api.model.Video

data class FeaturedVideoItemViewState constructor(val videoList: List<Video>, val updatedDateTime: String, val mainTitle:String) : VideoLandingVS {

    override fun type() = VideoLandingVS.VideoType.FEATURED_VIEW

    companion object {
        /**
         * Placeholder with no videos and empty strings.
         */
        val EMPTY = FeaturedVideoItemViewState(emptyList(), "", "")
    }

}
