/*
 * Wraps VideoApiFetcherI for the video detail screen and applies the transformer from
 * SchedulingStrategyFactory to every stream. The detail and widget responses are converted to view
 * states, while the reaction calls return the fetcher's models unconverted. Only the detail stream
 * emits Loading first and passes through ErrorConverter.
 */
package com.android.kotlinbase.videodetail.api.repository

import com.android.kotlinbase.articlerevamp.api.model.ReactionData
import com.android.kotlinbase.articlerevamp.api.model.ReactionModel
import com.android.kotlinbase.common.ErrorConverter
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.rx.SchedulingStrategyFactory
import com.android.kotlinbase.sessionDetails.api.viewstates.WidgetTypeVS
import com.android.kotlinbase.videodetail.api.converter.VideoDetailViewStateConverter
import com.android.kotlinbase.videodetail.api.converter.WidgetViewStateConverter
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailItemViewState
import io.reactivex.Observable
import io.reactivex.Single

class VideoRepository constructor(
    private val videoApiFetcher: VideoApiFetcherI,
    private val viewStateConverter: VideoDetailViewStateConverter,
    private val widgetViewStateConverter: WidgetViewStateConverter,
    private val schedulingStrategyFactory: SchedulingStrategyFactory
) {

    /**
     * The map converts the single response, and startWith puts Loading ahead of it. ErrorConverter
     * is composed after both, so it sees errors from the fetch and from the conversion. The
     * scheduling transformer comes last so it wraps the whole chain.
     */
    fun getVideoDetail(url: String, id: Int): Observable<ResponseState<VideoDetailItemViewState>> {
        return videoApiFetcher
            .getVideoDetail(url, id)
            .map(viewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())
    }


    fun getReactionAPI(url: String, id: String): Observable<ReactionData> =
        videoApiFetcher.getReactionAPI(url, id)
            .compose(schedulingStrategyFactory.create())

    /**
     * Unlike getVideoDetail, there is no Loading state and no ErrorConverter, so a failed fetch
     * ends this Single with an error.
     */
    fun getWidgetUrl(widgetUrl: String): Single<ResponseState<WidgetTypeVS>> =
        videoApiFetcher.fetchWidgetUrl(widgetUrl)
            .map(widgetViewStateConverter)
            .compose(schedulingStrategyFactory.create())

    fun postReactionAPI(
        url: String,
        haha: Int,
        angry: Int,
        sad: Int,
        shocked: Int,
        heart: Int,
        like: Int,
        heartEyes: Int,
        contentMetaType: String,
        ppid: String
    ): Observable<ReactionModel> =
        videoApiFetcher.postReactionAPI(
            url, haha, angry, sad, shocked, heart, like, heartEyes,
            contentMetaType, ppid
        )
            .compose(schedulingStrategyFactory.create())
}
