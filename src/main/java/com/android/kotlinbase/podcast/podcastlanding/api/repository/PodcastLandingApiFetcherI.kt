/*
 * Contract for fetching one page of the podcast landing payload for a given URL.
 */
package com.android.kotlinbase.podcast.podcastlanding.api.repository

import com.android.kotlinbase.podcast.podcastlanding.api.model.PodcastLanding

import io.reactivex.Single

interface PodcastLandingApiFetcherI {

    fun getPodcastLanding(url: String, page: Int): Single<PodcastLanding>
}
