/*
 * Main episode row of the detail page, rendered with the detail layout. It holds the episode's
 * metadata, authors and related episodes, and only isSubscribed is mutable, so a subscription
 * change can be applied to the row in place.
 */
package com.android.kotlinbase.podcast.podcastdetail.api.viewstates

import com.android.kotlinbase.podcast.podcastdetail.api.model.PodcastAuthor
import com.android.kotlinbase.podcast.podcastdetail.api.model.RelatedPodcast

data class PodcastDetailItemViewState(
    val categoryId: String,
    val sectionId: String,
    val id: String,
    val categoryTitle: String,
    val title: String,
    val thumbnailUrl: String,
    val audioUrl: String,
    val duration: Int,
    val updatedDatetime: String,
    val publishedDatetime: String,
    val shareLink: String,
    val descWithHtml: String,
    val authors: List<PodcastAuthor>,
    var isSubscribed: Boolean,
    val videoList: List<RelatedPodcast>
) : PodcastDetailVS {
    override fun type() = PodcastDetailVS.PodcastDetailType.DETAIL_VIEW
}
