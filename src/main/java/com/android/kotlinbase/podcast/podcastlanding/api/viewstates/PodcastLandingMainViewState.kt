/*
 * Top-level landing result: the response status code and message, plus the ordered list of typed
 * items to display.
 */
package com.android.kotlinbase.podcast.podcastlanding.api.viewstates

data class PodcastLandingMainViewState constructor(
     val statusCode: Int,
     val statusMessage: String,
     val videoList: List<PodcastLandingVS>
) {

    companion object {
        /**
         * Default result with zero status, an empty message and no items.
         */
        val EMPTY = PodcastLandingMainViewState(statusMessage = "", statusCode = 0, videoList = arrayListOf())
    }
}
