/*
 * Retrofit endpoints for live TV channels, related videos, a widget and config. Each takes its URL
 * at call time and returns an RxJava Single.
 */
package com.android.kotlinbase.livetv.api

import com.android.kotlinbase.home.api.model.WidgetType
import com.android.kotlinbase.livetv.api.model.ChannelList
import com.android.kotlinbase.livetv.api.model.ConfigApiModel
import com.android.kotlinbase.videolist.api.model.VideoLanding

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface LiveTvbackendBase {

    @GET
    fun loadTvChannelList(@Url url: String): Single<ChannelList>

    /**
     * Retrofit adds id and cpageno to the URL's query; for example, id 5 and page 2 add
     * id=5&cpageno=2.
     */
    @GET
    fun loadRelatedVideos(
        @Url url: String, @Query("id") id: Int, @Query("cpageno") page: Int
    ): Single<VideoLanding>

    @GET
    fun loadWidgetUrl(@Url widgetUrl: String): Single<WidgetType>

    @GET
    fun loadConfigUrl(@Url url: String): Single<ConfigApiModel>
}
