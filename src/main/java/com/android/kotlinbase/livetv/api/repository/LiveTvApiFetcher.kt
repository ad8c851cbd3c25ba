/*
 * Implements LiveTvApiFetcherI by passing each request unchanged to one of two injected backends
 * and returning that backend's Single as is, with no mapping, caching or error handling. Program
 * requests go to backEnd, while channel, related video, widget and config requests all go to
 * backEnd2.
 */
package com.android.kotlinbase.livetv.api.repository

import com.android.kotlinbase.home.api.model.WidgetType
import com.android.kotlinbase.livetv.api.LiveTvBackend
import com.android.kotlinbase.livetv.api.LiveTvbackendBase
import com.android.kotlinbase.livetv.api.model.ChannelList
import com.android.kotlinbase.livetv.api.model.ConfigApiModel
import com.android.kotlinbase.livetv.api.model.Programs
import com.android.kotlinbase.videolist.api.model.VideoLanding

import io.reactivex.Single
import javax.inject.Inject

class LiveTvApiFetcher @Inject constructor(private val backEnd: LiveTvBackend, private val backEnd2 : LiveTvbackendBase) : LiveTvApiFetcherI {

    override fun getLiveTvChannels(url: String): Single<ChannelList> =
        backEnd2.loadTvChannelList(url)

    override fun getLiveTvPrograms(url: String): Single<Programs> =
        backEnd.loadTvProgramList(url)

    /**
     * id and pageNum pass straight through, so the caller tracks which page comes next.
     */
    override fun getRelatedVIdeos(url: String, id: Int, pageNum: Int): Single<VideoLanding> =
        backEnd2.loadRelatedVideos(url, id, pageNum)

    override fun fetchWidgetUrl(widgetUrl: String): Single<WidgetType> = backEnd2.loadWidgetUrl(widgetUrl)

    override fun getConfigs(url: String): Single<ConfigApiModel> =
        backEnd2.loadConfigUrl(url)
}
