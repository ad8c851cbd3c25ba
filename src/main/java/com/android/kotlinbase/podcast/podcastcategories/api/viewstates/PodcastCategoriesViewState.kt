/*
 * Wraps the whole category list as a single row, typed PODCAST_CATEGORY, rather than making one
 * row per category.
 */
package com.android.kotlinbase.podcast.podcastcategories.api.viewstates

import com.android.kotlinbase.podcast.podcastcategories.api.model.PodcastCategories

data class PodcastCategoriesViewState(val podcastCategoriesList: List<PodcastCategories>) : PodcastCategoryVS {
    override fun type() = PodcastCategoryVS.PodcastCategoryType.PODCAST_CATEGORY
}
