package com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates

/**
 * One page of a category: paginationCap is the page's own date, nextPage the date of its last
 * group, from which the next page starts.
 */
data class PodcastCategoryViewState(
    val statusCode: Int,
    val statusMessage: String,
    val paginationCap: String,
    val nextPage: String,
    val list: List<PodcastCategoryVS>
)
