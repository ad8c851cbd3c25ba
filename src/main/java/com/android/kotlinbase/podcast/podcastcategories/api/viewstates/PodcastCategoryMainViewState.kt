/*
 * The converted categories result: status, message and the rows to show.
 */
package com.android.kotlinbase.podcast.podcastcategories.api.viewstates

data class PodcastCategoryMainViewState(
    val statusCode: Int,
    val statusMessage: String,
    val podcastCategoryList: List<PodcastCategoryVS>
)
