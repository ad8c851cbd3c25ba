/*
 * Retrofit endpoint fetching the podcast landing page from a caller-supplied full URL as one Rx
 * Single.
 */
package com.android.kotlinbase.podcast.podcastlanding.api

import com.android.kotlinbase.podcast.podcastlanding.api.model.PodcastLanding

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Url

interface PodcastLandingBackend {

    @GET
    fun loadPodcastLanding(@Url url: String): Single<PodcastLanding>
}
