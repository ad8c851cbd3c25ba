/*
 * Retrofit GET for one category page. The URL is given at each call, and the category id and the
 * date are both strings, sent as the id and date query parameters.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage.api

import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.model.PodcastCategoryDetail

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface PodcastCategoryDetailBackend {

    @GET
    fun loadPodcastCategoryDetail(
        @Url url: String, @Query("id") id: String, @Query("date") date: String
    ): Single<PodcastCategoryDetail>
}
