/*
 * Declares the categories fetch by URL and an int page, returning one raw response.
 */
package com.android.kotlinbase.podcast.podcastcategories.api.repository

import com.android.kotlinbase.podcast.podcastcategories.api.model.PodcastCategoriesData

import io.reactivex.Single

interface PodcastCategoryAPIFetcherI {

    fun getPodcastCategories(url: String, page: Int): Single<PodcastCategoriesData>
}
