/*
 * Implements the category detail fetch by passing url, id and date unchanged to the Retrofit
 * backend. It adds no conversion or scheduling; the repository applies both after this call.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage.api.repository

import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.PodcastCategoryDetailBackend
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.model.PodcastCategoryDetail

import io.reactivex.Single

class PodcastCategoryDetailAPIFetcher(private val backEnd: PodcastCategoryDetailBackend) :
    PodcastCategoryDetailApiFetcherI {

    override fun getPodcastCategoryDetail(url: String, id: String, date: String): Single<PodcastCategoryDetail> =
        backEnd.loadPodcastCategoryDetail(url, id, date)
}
