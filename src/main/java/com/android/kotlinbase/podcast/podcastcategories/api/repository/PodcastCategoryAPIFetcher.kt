/*
 * Passes the categories request unchanged to the Retrofit backend, where the page argument is sent
 * as the id query parameter. It does no conversion or scheduling; the repository does both.
 */
package com.android.kotlinbase.podcast.podcastcategories.api.repository

import com.android.kotlinbase.podcast.podcastcategories.api.PodcastCategoriesBackend
import com.android.kotlinbase.podcast.podcastcategories.api.model.PodcastCategoriesData

import io.reactivex.Single

class PodcastCategoryAPIFetcher(private val backEnd: PodcastCategoriesBackend) : PodcastCategoryAPIFetcherI {

    override fun getPodcastCategories(url: String, page: Int): Single<PodcastCategoriesData> =
        backEnd.loadPodcastCategories(url, page)
}
