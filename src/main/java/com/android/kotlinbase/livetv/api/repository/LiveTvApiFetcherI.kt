/*
 * Fetch operations for the live TV screens: channels, programs, related videos by id and page, a
 * widget and the config. Each returns an RxJava Single for the URL it is given.
 */
package com.android.kotlinbase.livetv.api.repository

import com.android.kotlinbase.home.api.model.WidgetType
import com.android.kotlinbase.livetv.api.model.ChannelList
import com.android.kotlinbase.livetv.api.model.ConfigApiModel
import com.android.kotlinbase.livetv.api.model.Programs
import com.android.kotlinbase.videolist.api.model.VideoLanding

import io.reactivex.Single

interface LiveTvApiFetcherI {

    fun getLiveTvChannels(url: String): Single<ChannelList>

    fun getLiveTvPrograms(url: String): Single<Programs>

    fun getRelatedVIdeos(url: String, id: Int, pageNum: Int): Single<VideoLanding>

    fun fetchWidgetUrl(widgetUrl: String): Single<WidgetType>

    fun getConfigs(url: String): Single<ConfigApiModel>
}
