/*
 * Row view state carrying a podcast list and an author name, shown with the related podcast
 * layout.
 */
package com.android.kotlinbase.podcast.podcasterpage.api.viewstates

import com.android.kotlinbase.podcast.podcasterpage.api.model.PodcastersPodcast
import com.android.kotlinbase.video.api.viewstates.FeaturedVideoItemViewState

data class RelatedPodcastItemViewState(
    val podcastList: List<PodcastersPodcast>, val authorName: String
) : PodcasterVS {

    override fun type() = PodcasterVS.PodcasterPageType.RELATED_PODCAST

    companion object {
        /**
         * EMPTY holds no podcasts and an empty author name.
         */
        val EMPTY = RelatedPodcastItemViewState(emptyList(), "")
    }
}
