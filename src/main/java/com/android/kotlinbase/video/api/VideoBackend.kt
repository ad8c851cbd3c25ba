/*
 * Retrofit calls that GET a page of the video landing from a full URL, with the page sent as
 * cpageno, or a widget from its own URL.
 */
package com.android.kotlinbase.video.api

import com.android.kotlinbase.home.api.model.WidgetType
import com.android.kotlinbase.video.api.model.VideoLanding

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface VideoBackend {

    @GET
    fun loadVideoLanding(@Url url: String, @Query("cpageno") page: Int): Single<VideoLanding>

    @GET
    fun loadWidgetUrl(@Url widgetUrl: String): Single<WidgetType>
}
