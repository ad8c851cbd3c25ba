/*
 * Declares the Retrofit calls for the short video feed: each takes a full URL and returns one
 * RxJava Single, with the page number or the video id sent as a query parameter that defaults to
 * 0.
 */
package com.android.kotlinbase.shortVideo.api

import com.android.kotlinbase.videodetail.api.model.VideoDetailLanding
import com.android.kotlinbase.videolist.api.model.VideoLanding

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface ShorVideoBackend {
    @GET
    fun loadVideoList(
        @Url url: String, @Query("cpageno") page: Int = 0
    ): Single<VideoLanding>
    @GET
    fun loadVideoDetail(
        @Url url: String, @Query("id") id: Int = 0
    ): Single<VideoDetailLanding>
}
