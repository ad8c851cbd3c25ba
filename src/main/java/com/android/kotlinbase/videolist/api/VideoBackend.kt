/*
 * A Retrofit GET of a video listing page from a full URL, sending id and cpageno as query
 * parameters.
 */
package com.android.kotlinbase.videolist.api

import com.android.kotlinbase.videolist.api.model.VideoLanding

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface VideoBackend {

    @GET
    fun loadVideolanding(
        @Url url: String, @Query("id") id: Int, @Query("cpageno") page: Int
    ): Single<VideoLanding>
}
