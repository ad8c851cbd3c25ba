/*
 * Repository that turns session-detail, live-blog, article, photo, election, points-table and
 * score-card requests into Rx streams. Each method asks SessionApiFetcherI for a Single, maps the
 * response through the converter injected for that kind of data where there is one, and ends by
 * composing the transformer from schedulingStrategyFactory.create(). The Observable methods that
 * return ResponseState also emit ResponseState.Loading first and pass through ErrorConverter. The
 * session-detail, widget-URL, article and photo methods skip both of those steps. The class holds
 * only injected collaborators and no mutable state, so its methods can be called in any order.
 */
package com.android.kotlinbase.sessionDetails.api

import com.android.kotlinbase.articlerevamp.api.model.ArticleDataModel
import com.android.kotlinbase.common.ErrorConverter
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.api.convertor.ElectionBFViewStateConverter
import com.android.kotlinbase.home.api.convertor.ElectionEPViewStateConverter
import com.android.kotlinbase.home.api.convertor.ElectionKCViewStateConverter
import com.android.kotlinbase.home.api.convertor.ElectionRTViewStateConverter
import com.android.kotlinbase.home.api.convertor.LiveUpdateStateConverter
import com.android.kotlinbase.home.api.convertor.PointsTableViewStateConverter
import com.android.kotlinbase.home.api.convertor.ScoreCardViewStateConverter
import com.android.kotlinbase.home.api.viewstate.ElectionBFWidgetViewState
import com.android.kotlinbase.home.api.viewstate.ElectionExitPollViewState
import com.android.kotlinbase.home.api.viewstate.ElectionKCWidgetViewState
import com.android.kotlinbase.home.api.viewstate.ElectionWidgetViewState
import com.android.kotlinbase.home.api.viewstate.LiveUpdatesVS
import com.android.kotlinbase.home.api.viewstate.PointsTableViewState
import com.android.kotlinbase.home.api.viewstate.ScoreCardViewState
import com.android.kotlinbase.photodetail.api.model.PhotoDetailApiModel
import com.android.kotlinbase.rx.SchedulingStrategyFactory
import com.android.kotlinbase.sessionDetails.api.converter.SessionDetailConverter
import com.android.kotlinbase.sessionDetails.api.converter.WidgetViewStateConverter
import com.android.kotlinbase.sessionDetails.api.viewstates.SessionDetailViewStates
import com.android.kotlinbase.sessionDetails.api.viewstates.WidgetTypeVS
import com.android.kotlinbase.sessionlanding.api.repository.SessionApiFetcherI

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Each collaborator is injected and used only by the methods that need it; the
 * ElectionRTViewStateConverter is held under the name electionViewStateConverter.
 */
class NewsDetailsRepository(
    private val sessionApiFetcherI: SessionApiFetcherI,
    private val sessionDetailConverter: SessionDetailConverter,
    private val widgetViewStateConverter: WidgetViewStateConverter,
    private val schedulingStrategyFactory: SchedulingStrategyFactory,
    private val electionViewStateConverter: ElectionRTViewStateConverter,
    private val electionBFViewStateConverter: ElectionBFViewStateConverter,
    private val electionKCViewStateConverter: ElectionKCViewStateConverter,
    private val liveUpdateStateConverter: LiveUpdateStateConverter,
    private val scoreCardViewStateConverter: ScoreCardViewStateConverter,
    private val pointsTableViewStateConverter: PointsTableViewStateConverter,
    private val electionEPViewStateConverter: ElectionEPViewStateConverter
){

    /**
     * The converter chooses the top-news split from SessionDetailPagingSource.pageNo, not from
     * page, so the two must agree for only the first page's leading item to become top news.
     */
    fun getSessionDetailList(url: String, id: String, page: Int): Single<SessionDetailViewStates> =
        sessionApiFetcherI.getSessionDetailData(url, id, page).map(sessionDetailConverter)
        .compose(schedulingStrategyFactory.create())

    /**
     * Same as getSessionDetailList but calls the fetcher overload that takes no id; it shares the
     * same converter and so the same pageNo dependency.
     */
    fun getSessionDetailListWithoutId(url: String, page: Int): Single<SessionDetailViewStates> =
        sessionApiFetcherI.getSessionDetailData(url, page).map(sessionDetailConverter)
            .compose(schedulingStrategyFactory.create())

    /**
     * Wraps the fetched widget in ResponseState.Success; there is no Loading item and no
     * ErrorConverter step, so a failed fetch is not turned into a ResponseState here.
     */
    fun getLiveBlogUrl(widgetUrl: String): Single<ResponseState<WidgetTypeVS>> =
        sessionApiFetcherI.fetchLiveBlogUrl(widgetUrl).map(widgetViewStateConverter)
            .compose(schedulingStrategyFactory.create())

    /**
     * Turning the Single into an Observable lets the stream carry two items: ResponseState.Loading
     * first, then the converted live-update state. Both items pass through ErrorConverter, which
     * is composed after startWith.
     */
    fun getLiveBlogDetails(url: String): Observable<ResponseState<LiveUpdatesVS>> =
        sessionApiFetcherI.getLiveBlogContent(url).map(liveUpdateStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())

    /**
     * Returns the raw ArticleDataModel with no converter, Loading item or ErrorConverter; the
     * Single's one item or error is re-emitted as an Observable.
     */
    fun getArticleDetails(url: String , id:Int): Observable<ArticleDataModel>  =
        sessionApiFetcherI.getArticleDetails(url,id).toObservable()
            .compose(schedulingStrategyFactory.create())

    /**
     * Photo counterpart of getArticleDetails, returning PhotoDetailApiModel unconverted.
     */
    fun getPhotoDetails(url: String , id:Int): Observable<PhotoDetailApiModel>  =
        sessionApiFetcherI.getPhotoDetails(url,id).toObservable()
            .compose(schedulingStrategyFactory.create())

    /**
     * getElectionBFParentData and getElectionKCParentData call this same fetcher endpoint and
     * differ only in the converter, so one response shape feeds three widget view states.
     */
    fun getElectionParentData(url: String): Observable<ResponseState<ElectionWidgetViewState>> =
        sessionApiFetcherI.getElectionParentData(url).map(electionViewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())

    fun getElectionBFParentData(url: String): Observable<ResponseState<ElectionBFWidgetViewState>> = sessionApiFetcherI.getElectionParentData(url).map(
        electionBFViewStateConverter
    ).toObservable().startWith(ResponseState.Loading)
        .compose(ErrorConverter())
        .compose(schedulingStrategyFactory.create())

    fun getElectionKCParentData(url: String): Observable<ResponseState<ElectionKCWidgetViewState>> = sessionApiFetcherI.getElectionParentData(url).map(
        electionKCViewStateConverter
    ).toObservable().startWith(ResponseState.Loading)
        .compose(ErrorConverter())
        .compose(schedulingStrategyFactory.create())

    /**
     * Exit-poll data comes from its own fetcher call but keeps the same order as the other
     * election methods: convert, emit Loading first, apply ErrorConverter, then apply scheduling.
     */
    fun getElectionExitPollData(url: String): Observable<ResponseState<ElectionExitPollViewState>> = sessionApiFetcherI.getElectionExitPollData(url).map(
        electionEPViewStateConverter
    ).toObservable().startWith(ResponseState.Loading)
        .compose(ErrorConverter())
        .compose(schedulingStrategyFactory.create())


    fun getPointTableWidgetData(url: String): Observable<ResponseState<PointsTableViewState>> = sessionApiFetcherI.getPointsTableData(url).map(
        pointsTableViewStateConverter
    )
        .toObservable().startWith(ResponseState.Loading)
        .compose(ErrorConverter())
        .compose(schedulingStrategyFactory.create())

    /**
     * Like the points-table method, this emits Loading first and then the converted score card.
     */
    fun getScoreCardWidgetData(url: String): Observable<ResponseState<ScoreCardViewState>> =
        sessionApiFetcherI.getScoreCardData(url).map(scoreCardViewStateConverter)
            .toObservable().startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())
}
