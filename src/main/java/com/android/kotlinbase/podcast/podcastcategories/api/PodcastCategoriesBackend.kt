/*
 * Retrofit GET to a URL supplied at each call. The int parameter is named page, but it is sent as
 * the id query parameter.
 */
package com.android.kotlinbase.podcast.podcastcategories.api

import com.android.kotlinbase.podcast.podcastcategories.api.model.PodcastCategoriesData

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface PodcastCategoriesBackend {

    @GET
    fun loadPodcastCategories(@Url url: String, @Query("id") page: Int): Single<PodcastCategoriesData>
}
