/*
 * Bundles a video-list response's status, pagination cap and its mixed rows (headers, videos, ads)
 * into one view state.
 */
package com.android.kotlinbase.videolist.api.viewstates

import java.util.ArrayList

data class VideoListingFeatureItemViewState( val statusCode:Int,
                                         val statusMessage:String,
                                         val paginationCap:String,
                                         val videoList: List<VideoListingVS>) {

    companion object {
        /**
         * Status code 0 with a new empty list.
         */
        val EMPTY = VideoListingFeatureItemViewState(0, "", "", ArrayList())
    }

}
