package com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates

import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.model.PodcastCategoryData

/**
 * The category's top row. categoryId is the id of its first episode, from which the
 * subscription id is derived.
 */
data class PodcastCategoryVSDetailMainViewState(
    val statusCode: Int,
    val statusMessage: String,
    val paginationCap: String,
    val categoryTitle: String,
    val categorySecTitle: String,
    val categoryImage: String,
    val categoryDesc: String,
    val checkSubscribtionExists: Boolean,
    val subscriptionId: String,
    val podcastCategoryData: List<PodcastCategoryData>
) : PodcastCategoryVS {
    var isSubscribed: Boolean = checkSubscribtionExists
    val categoryId: String get() = subscriptionId
    val categoryPodcastData: List<PodcastCategoryData> get() = podcastCategoryData

    override fun type() = PodcastCategoryVS.PodcastCategoryType.DETAIL_VIEW
}
