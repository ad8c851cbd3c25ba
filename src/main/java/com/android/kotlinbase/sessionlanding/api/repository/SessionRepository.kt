/*
 * Turns raw models from SessionApiFetcherI into what the session screens consume, then applies the
 * shared scheduling transformer to each stream. Session lists and live-blog URLs come back as
 * one-shot Singles. Article and photo details are raw models wrapped as Observables. Every widget
 * and election method follows one pipeline: fetch, convert, switch to Observable, emit
 * ResponseState.Loading first, pass through ErrorConverter, then schedule. Converters are
 * stateless from this class's view; each method call builds a fresh chain.
 */
package com.android.kotlinbase.sessionlanding.api.repository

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
import com.android.kotlinbase.home.api.convertor.WidgetViewStateConverter
import com.android.kotlinbase.home.api.viewstate.ElectionBFWidgetViewState
import com.android.kotlinbase.home.api.viewstate.ElectionExitPollViewState
import com.android.kotlinbase.home.api.viewstate.ElectionKCWidgetViewState
import com.android.kotlinbase.home.api.viewstate.ElectionWidgetViewState
import com.android.kotlinbase.home.api.viewstate.LiveUpdatesVS
import com.android.kotlinbase.home.api.viewstate.PointsTableViewState
import com.android.kotlinbase.home.api.viewstate.ScoreCardViewState
import com.android.kotlinbase.home.api.viewstate.WidgetTypeVS
import com.android.kotlinbase.photodetail.api.model.PhotoDetailApiModel
import com.android.kotlinbase.rx.SchedulingStrategyFactory
import com.android.kotlinbase.sessionlanding.api.converter.SessionLandingConverter
import com.android.kotlinbase.sessionlanding.api.viewstates.SessionDataViewStates
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Fetches data from the backend
 */
class SessionRepository(
    private val sessionApiFetcherI: SessionApiFetcherI,
    private val sessionLandingConverter: SessionLandingConverter,
    private val schedulingStrategyFactory: SchedulingStrategyFactory,
    private val electionViewStateConverter: ElectionRTViewStateConverter,
    private val electionBFViewStateConverter: ElectionBFViewStateConverter,
    private val electionKCViewStateConverter: ElectionKCViewStateConverter,
    private val widgetViewStateConverter: WidgetViewStateConverter,
    private val liveUpdateStateConverter: LiveUpdateStateConverter,
    private val scoreCardViewStateConverter: ScoreCardViewStateConverter,
    private val pointsTableViewStateConverter: PointsTableViewStateConverter,
    private val electionEPViewStateConverter: ElectionEPViewStateConverter
) {

    /**
     * The converter is used directly as the map function, so it maps ApiModel to
     * SessionDataViewStates in one step. Scheduling is composed last so the conversion runs under
     * the same strategy as the fetch.
     */
    fun getSessionList(url: String, page: Int): Single<SessionDataViewStates> {
        return sessionApiFetcherI.getSessionData(url, page)
            .map(sessionLandingConverter)
            .compose(schedulingStrategyFactory.create())
    }

    /**
     * Converted to Observable before compose so the Observable variant of the scheduling
     * transformer applies. No Loading state or error wrapping is added; fetch errors reach the
     * subscriber as onError.
     */
    fun getArticleDetails(url: String, id: Int): Observable<ArticleDataModel> {
        return sessionApiFetcherI.getArticleDetails(url, id)
            .toObservable()
            .compose(schedulingStrategyFactory.create())
    }

    fun getPhotoDetails(url: String, id: Int): Observable<PhotoDetailApiModel> {
        return sessionApiFetcherI.getPhotoDetails(url, id)
            .toObservable()
            .compose(schedulingStrategyFactory.create())
    }

    /**
     * Stays a Single and gets no Loading emission or ErrorConverter. Any ResponseState here comes
     * only from widgetViewStateConverter.
     */
    fun getLiveBlogUrl(widgetUrl: String): Single<ResponseState<WidgetTypeVS>> {
        return sessionApiFetcherI.fetchLiveBlogUrl(widgetUrl)
            .map(widgetViewStateConverter)
            .compose(schedulingStrategyFactory.create())
    }

    /**
     * startWith must follow toObservable because the Single has no such operator. Subscribers
     * therefore first see Loading and then the converted result, for example Loading followed by
     * the live updates state. ErrorConverter is composed after startWith, so it wraps the whole
     * stream including Loading.
     */
    fun getLiveBlogDetails(url: String): Observable<ResponseState<LiveUpdatesVS>> {
        return sessionApiFetcherI.getLiveBlogContent(url)
            .map(liveUpdateStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())
    }

    /**
     * Uses the RT converter on the shared election parent response.
     */
    fun getElectionParentData(url: String): Observable<ResponseState<ElectionWidgetViewState>> {
        return sessionApiFetcherI.getElectionParentData(url)
            .map(electionViewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())
    }

    /**
     * Same fetch as getElectionParentData, mapped with the BF converter. Each call issues its own
     * request through the fetcher.
     */
    fun getElectionBFParentData(url: String): Observable<ResponseState<ElectionBFWidgetViewState>> {
        return sessionApiFetcherI.getElectionParentData(url)
            .map(electionBFViewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())
    }

    /**
     * Unlike the other election methods, this reads the exit-poll endpoint rather than the shared
     * election parent data.
     */
    fun getElectionExitPollData(url: String): Observable<ResponseState<ElectionExitPollViewState>> {
        return sessionApiFetcherI.getElectionExitPollData(url)
            .map(electionEPViewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())
    }

    /**
     * Third converter over the same election parent fetch, giving the KC view state.
     */
    fun getElectionKCParentData(url: String): Observable<ResponseState<ElectionKCWidgetViewState>> {
        return sessionApiFetcherI.getElectionParentData(url)
            .map(electionKCViewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())
    }

    /**
     * Follows the same Loading, ErrorConverter and scheduling order as the other widget streams. A
     * successful load emits exactly two items: Loading, then the score card state.
     */
    fun getScoreCardWidgetData(url: String): Observable<ResponseState<ScoreCardViewState>> {
        return sessionApiFetcherI.getScoreCardData(url)
            .map(scoreCardViewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())
    }

    /**
     * The points table stream is built the same way and emits Loading before the converted table.
     */
    fun getPointTableWidgetData(url: String): Observable<ResponseState<PointsTableViewState>> {
        return sessionApiFetcherI.getPointsTableData(url)
            .map(pointsTableViewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())
    }
}
