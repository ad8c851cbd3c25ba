/*
 * Builds reactive video calls: each method takes the fetcher's raw Single, maps the response into
 * a view state with a converter, then composes the scheduling transformer. Because map sits
 * upstream of compose, conversion runs before any thread switch the strategy adds downstream.
 */
package com.android.kotlinbase.video.api.repository

import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.rx.SchedulingStrategyFactory
import com.android.kotlinbase.sessionDetails.api.viewstates.WidgetTypeVS
import com.android.kotlinbase.video.api.convertor.VideoLandingViewStateConverter
import com.android.kotlinbase.video.api.convertor.WidgetViewStateConverter
import com.android.kotlinbase.video.api.viewstates.VideoLandingItemViewState
import io.reactivex.Single
class VideoRepository constructor(private val videoApiFetcher: VideoApiFetcherI,
                                  private val homeViewStateConverter: VideoLandingViewStateConverter,
                                  private val schedulingStrategyFactory: SchedulingStrategyFactory,
                                  private val widgetViewStateConverter: WidgetViewStateConverter) {


    /**
     * The converter is used directly as the map function from VideoLanding to
     * VideoLandingItemViewState; a new transformer is created from the factory on every call.
     */
    fun getVideoList(url: String, page: Int): Single<VideoLandingItemViewState> {
        return videoApiFetcher.getVideoList(url,page)
                .map(homeViewStateConverter)
                .compose(schedulingStrategyFactory.create())
    }

    /**
     * Fetch failures are not caught here and reach subscribers as Single errors; only successful
     * responses go through the converter into ResponseState.
     */
    fun getWidgetUrl(widgetUrl: String):Single<ResponseState<WidgetTypeVS>>{
        return videoApiFetcher.fetchWidgetUrl(widgetUrl).map(widgetViewStateConverter)
                .compose(schedulingStrategyFactory.create())
    }
}
