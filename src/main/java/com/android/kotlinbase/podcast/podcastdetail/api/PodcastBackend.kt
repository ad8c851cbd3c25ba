/*
 * Retrofit GET to a URL supplied at each call. The int parameter named page is sent as the id
 * query parameter.
 */
package com.android.kotlinbase.podcast.podcastdetail.api

import com.android.kotlinbase.podcast.podcastdetail.api.model.PodcastDetail

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface PodcastBackend {

    @GET
    fun loadPodcastDetail(@Url url: String, @Query("id") page: Int): Single<PodcastDetail>
}
