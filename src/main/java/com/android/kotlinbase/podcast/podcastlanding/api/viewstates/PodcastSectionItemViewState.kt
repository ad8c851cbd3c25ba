/*
 * Landing list item for one category section, holding its podcasts and category title, typed to
 * use the podcast section layout.
 */
package com.android.kotlinbase.podcast.podcastlanding.api.viewstates

import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.RelatedPodcastItemViewState
import com.android.kotlinbase.podcast.podcastlanding.api.model.PodcastinSection

data class PodcastSectionItemViewState constructor(val videoList: List<PodcastinSection>,val categoryTitle: String) :
    PodcastLandingVS {

    override fun type(): PodcastLandingVS.PodcastLandingType =
        PodcastLandingVS.PodcastLandingType.PODCAST_SECTION

    companion object {
        val EMPTY = RelatedPodcastItemViewState(videoList = emptyList(),categoryTitle = "")
    }
}
