/*
 * A related-podcasts row: a list of CategoryPodcast items with a category title, typed
 * RELATED_PODCAST.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates

import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.model.CategoryPodcast

data class CategoryPodcastItemViewStateVS(
    val podcastList: List<CategoryPodcast>,
    val categoryTitle: String
) : PodcastCategoryVS {
    override fun type() = PodcastCategoryVS.PodcastCategoryType.RELATED_PODCAST
}
