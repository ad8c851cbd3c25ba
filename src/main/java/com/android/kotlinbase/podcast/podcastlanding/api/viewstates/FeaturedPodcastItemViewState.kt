/*
 * Landing list item that carries all featured podcasts as one list, typed to use the featured
 * podcast layout.
 */
package com.android.kotlinbase.podcast.podcastlanding.api.viewstates

import com.android.kotlinbase.podcast.podcastlanding.api.model.PodcastinSectionVS

data class FeaturedPodcastItemViewState constructor(val videoList: List<PodcastinSectionVS>) :
    PodcastLandingVS {

    override fun type(): PodcastLandingVS.PodcastLandingType =
        PodcastLandingVS.PodcastLandingType.FEATURED_PODCAST

    companion object {
        /**
         * Default item with no podcasts; the list is a new empty ArrayList.
         */
        val EMPTY = FeaturedPodcastItemViewState(videoList = arrayListOf())
    }
}
