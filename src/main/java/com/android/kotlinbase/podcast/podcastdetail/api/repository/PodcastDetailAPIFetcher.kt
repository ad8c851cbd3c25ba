/*
 * Meets the fetcher interface by handing the URL and page straight to the Retrofit backend, with
 * no mapping, caching or scheduling.
 */
package com.android.kotlinbase.podcast.podcastdetail.api.repository

import com.android.kotlinbase.podcast.podcastdetail.api.PodcastBackend
import com.android.kotlinbase.podcast.podcastdetail.api.model.PodcastDetail

import io.reactivex.Single

class PodcastDetailAPIFetcher(private val backEnd: PodcastBackend) : PodcastDetailApiFetcherI {

    override fun getPodcastDetail(url: String, page: Int): Single<PodcastDetail> =
        backEnd.loadPodcastDetail(url, page)
}
