package com.android.kotlinbase.podcast.podcastdetail.api.viewstates

import com.android.kotlinbase.podcast.podcastlanding.api.model.PodcastinSectionVS

/**
 * The detail page's rows, and the episodes it can play in order: the episode itself, then its
 * related episodes.
 */
data class PodcastDetailMainViewState(
    val statusCode: Int,
    val statusMessage: String,
    val dataList: MutableList<PodcastDetailVS>,
    val playList: List<PodcastinSectionVS>
) {
    val videoList: MutableList<PodcastDetailVS> get() = dataList
}
