/*
 * Adapts the podcast landing backend to the fetcher interface. It hands each request URL to the
 * backend and returns the backend's single-response stream unchanged.
 */
package com.android.kotlinbase.podcast.podcastlanding.api.repository

import com.android.kotlinbase.podcast.podcastlanding.api.PodcastLandingBackend
import com.android.kotlinbase.podcast.podcastlanding.api.model.PodcastLanding

import io.reactivex.Single

class PodcastLandingAPIFetcher(private val backEnd: PodcastLandingBackend) :
    PodcastLandingApiFetcherI {

    override fun getPodcastLanding(url: String, page: Int): Single<PodcastLanding> {
        return backEnd.loadPodcastLanding(url)
    }

}
