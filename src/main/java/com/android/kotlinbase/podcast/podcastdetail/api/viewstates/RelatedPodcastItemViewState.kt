/*
 * A single row that holds the whole list of related episodes and their category title, drawn with
 * the related-podcast layout.
 */
package com.android.kotlinbase.podcast.podcastdetail.api.viewstates

import com.android.kotlinbase.podcast.podcastdetail.api.model.RelatedPodcast

data class RelatedPodcastItemViewState(val videoList: List<RelatedPodcast>, val categoryTitle: String) : PodcastDetailVS {
    override fun type() = PodcastDetailVS.PodcastDetailType.RELATED_PODCAST
}
