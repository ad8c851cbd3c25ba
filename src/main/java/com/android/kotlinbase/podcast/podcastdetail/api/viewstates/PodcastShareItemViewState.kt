/*
 * Share row of the detail list. It carries the same episode metadata and authors as the detail
 * row, without related episodes or a subscription flag, and is rendered with the share layout.
 */
package com.android.kotlinbase.podcast.podcastdetail.api.viewstates

import com.android.kotlinbase.podcast.podcastdetail.api.model.PodcastAuthor

data class PodcastShareItemViewState(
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
    val authors: List<PodcastAuthor>
) : PodcastDetailVS {
    override fun type() = PodcastDetailVS.PodcastDetailType.SHARE_ITEM_VIEW
}
