/*
 * Retrofit endpoint for one podcaster page. The full URL is given per call, and id and page are
 * sent as the id and cpageno query parameters.
 */
package com.android.kotlinbase.podcast.podcasterpage.api

import com.android.kotlinbase.podcast.podcasterpage.api.model.PodcasterData

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface PodcasterBackend {

    @GET
    fun loadPodcaster(@Url url: String, @Query("id") id: Int, @Query("cpageno") page: Int): Single<PodcasterData>
}
