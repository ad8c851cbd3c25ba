/*
 * Turns the fetcher's Singles into streams for the UI layer. Channels, programs and related videos
 * each map the response through their own view-state converter, become an Observable, get a
 * Loading item in front, then pass through ErrorConverter and the scheduling strategy. Widget
 * requests skip the Loading item and ErrorConverter, and config requests also skip conversion.
 */
package com.android.kotlinbase.livetv.api.repository

import com.android.kotlinbase.common.ErrorConverter
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.livetv.api.converter.LiveProgramsStateConverter
import com.android.kotlinbase.livetv.api.converter.LiveTvViewStateConverter
import com.android.kotlinbase.livetv.api.converter.RelatedVideosStateConvereter
import com.android.kotlinbase.livetv.api.converter.WidgetViewStateConverter
import com.android.kotlinbase.livetv.api.model.ConfigApiModel
import com.android.kotlinbase.livetv.api.viewstates.LiveTvViewState
import com.android.kotlinbase.rx.SchedulingStrategyFactory
import com.android.kotlinbase.sessionDetails.api.viewstates.WidgetTypeVS

import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class LiveTvRepository @Inject constructor(
    private val liveTvApiFetcherI: LiveTvApiFetcherI,
    private val liveTvViewStateConverter: LiveTvViewStateConverter,
    private val liveProgramsStateConverter: LiveProgramsStateConverter,
    private val relatedVideosStateConvereter: RelatedVideosStateConvereter,
    private val widgetViewStateConverter : WidgetViewStateConverter,
    private val schedulingStrategyFactory: SchedulingStrategyFactory
) {
    /**
     * Emits ResponseState.Loading first, then the converted state once the request succeeds;
     * because startWith comes before ErrorConverter, the Loading item also passes through it.
     */
    fun getLiveChannel(url: String): Observable<ResponseState<LiveTvViewState>> =
        liveTvApiFetcherI.getLiveTvChannels(url)
            .map(liveTvViewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())

    /**
     * Programs produce the same LiveTvViewState type as channels, built by a different converter.
     */
    fun getLivePrograms(url: String): Observable<ResponseState<LiveTvViewState>> =
        liveTvApiFetcherI.getLiveTvPrograms(url)
            .map(liveProgramsStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())

    fun getRelatedVideos(url: String, id: Int, pageNum: Int): Observable<ResponseState<LiveTvViewState>> =
        liveTvApiFetcherI.getRelatedVIdeos(url, id, pageNum)
            .map(relatedVideosStateConvereter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())

    /**
     * Stays a Single, so there is no Loading item and no ErrorConverter step; the subscriber gets
     * only the converted state or the error.
     */
    fun getWidgetUrl(widgetUrl: String): Single<ResponseState<WidgetTypeVS>> =
        liveTvApiFetcherI.fetchWidgetUrl(widgetUrl).map(widgetViewStateConverter).compose(schedulingStrategyFactory.create())

    /**
     * Hands back the raw ConfigApiModel with no ResponseState wrapper, so a failure reaches the
     * subscriber as onError.
     */
    fun getConfigs(url: String): Observable<ConfigApiModel> =
        liveTvApiFetcherI.getConfigs(url)
            .toObservable()
            .compose(schedulingStrategyFactory.create())

}
