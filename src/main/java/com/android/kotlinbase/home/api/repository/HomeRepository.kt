/*
 * Turns each remote call on HomeApiFetcherI into a stream the screens can subscribe to. Most
 * results go through a converter passed to map, which turns the raw response into a view state.
 * The code uses two shapes. Plain Singles (or Observables) carry the converted or raw model, and
 * any failure arrives as a stream error. The ResponseState Observables first emit Loading, then
 * the converted result, and then pass through ErrorConverter. Every public method ends by
 * composing the transformer from schedulingStrategyFactory.create(), so callers never apply
 * scheduling themselves.
 */
package com.android.kotlinbase.home.api.repository

import com.android.kotlinbase.common.ErrorConverter
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.api.convertor.ElectionBFViewStateConverter
import com.android.kotlinbase.home.api.convertor.ElectionEPLoksabhaViewStateConverter
import com.android.kotlinbase.home.api.convertor.ElectionEPViewStateConverter
import com.android.kotlinbase.home.api.convertor.ElectionKCViewStateConverter
import com.android.kotlinbase.home.api.convertor.ElectionLokSabhaEPViewStateConverter
import com.android.kotlinbase.home.api.convertor.ElectionRTViewStateConverter
import com.android.kotlinbase.home.api.convertor.ElectionVidhaanEPViewStateConverter
import com.android.kotlinbase.home.api.convertor.HomeLiveTVViewStateConverter
import com.android.kotlinbase.home.api.convertor.HomeViewStateConverter
import com.android.kotlinbase.home.api.convertor.InteractiveViewStateConverter
import com.android.kotlinbase.home.api.convertor.InterstitialConfigApiConverter
import com.android.kotlinbase.home.api.convertor.LiveUpdateStateConverter
import com.android.kotlinbase.home.api.convertor.LocartionDataConverter
import com.android.kotlinbase.home.api.convertor.PointsTableViewStateConverter
import com.android.kotlinbase.home.api.convertor.RecommendedStoriesViewStateConverter
import com.android.kotlinbase.home.api.convertor.ScoreCardViewStateConverter
import com.android.kotlinbase.home.api.convertor.StateWiseViewStateConverter
import com.android.kotlinbase.home.api.convertor.VideoDetailViewStateConverter
import com.android.kotlinbase.home.api.convertor.VisualStoriesViewStateConverter
import com.android.kotlinbase.home.api.convertor.WidgetViewStateConverter
import com.android.kotlinbase.home.api.model.AdsUserResponse
import com.android.kotlinbase.home.api.model.DeeplinkDataModel
import com.android.kotlinbase.home.api.model.InterstitialAdsApiModel
import com.android.kotlinbase.home.api.model.LocationModel
import com.android.kotlinbase.home.api.model.NewspressoArticleModel
import com.android.kotlinbase.home.api.model.SplashContentModel
import com.android.kotlinbase.home.api.viewstate.ElectionBFWidgetViewState
import com.android.kotlinbase.home.api.viewstate.ElectionExitPollLoksabhaViewState
import com.android.kotlinbase.home.api.viewstate.ElectionExitPollViewState
import com.android.kotlinbase.home.api.viewstate.ElectionKCWidgetViewState
import com.android.kotlinbase.home.api.viewstate.ElectionLoksabhaViewState
import com.android.kotlinbase.home.api.viewstate.ElectionVidhaansabhaViewState
import com.android.kotlinbase.home.api.viewstate.ElectionWidgetViewState
import com.android.kotlinbase.home.api.viewstate.HomeLiveTVViewState
import com.android.kotlinbase.home.api.viewstate.HomePageMainViewState
import com.android.kotlinbase.home.api.viewstate.InteractiveViewState
import com.android.kotlinbase.home.api.viewstate.LiveUpdatesVS
import com.android.kotlinbase.home.api.viewstate.PointsTableViewState
import com.android.kotlinbase.home.api.viewstate.RecommendationStoriesViewState
import com.android.kotlinbase.home.api.viewstate.ScoreCardViewState
import com.android.kotlinbase.home.api.viewstate.StateWiseWidgetDetailViewState
import com.android.kotlinbase.home.api.viewstate.VisualStoriesDetailViewState
import com.android.kotlinbase.home.api.viewstate.WidgetTypeVS
import com.android.kotlinbase.photodetail.api.model.PhotoDetailApiModel
import com.android.kotlinbase.rx.SchedulingStrategyFactory
import com.android.kotlinbase.videodetail.api.model.VideoDetailLanding
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailItemViewState
import com.android.kotlinbase.videolist.api.model.VideoLanding

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Holds no mutable state: every dependency is injected and read-only, so one instance can serve
 * many callers at once. Each converter is used directly as the function in map, so swapping one
 * changes only the methods that reference that field.
 */
class HomeRepository(
    private val homeApiFetcher: HomeApiFetcherI,
    private val homeViewStateConverter: HomeViewStateConverter,
    private val videoDetailViewStateConverter: VideoDetailViewStateConverter,
    private val intersitialConfigApiConveter: InterstitialConfigApiConverter,
    private val recommendedStoriesViewStateConverter: RecommendedStoriesViewStateConverter,
    private val stateWiseViewStateConverter: StateWiseViewStateConverter,
    private val visualStoriesStateConverter: VisualStoriesViewStateConverter,
    private val interactiveViewStateConverter: InteractiveViewStateConverter,
    private val schedulingStrategyFactory: SchedulingStrategyFactory,
    private val electionViewStateConverter: ElectionRTViewStateConverter,
    private val electionBFViewStateConverter: ElectionBFViewStateConverter,
    private val electionKCViewStateConverter: ElectionKCViewStateConverter,
    private val widgetViewStateConverter: WidgetViewStateConverter,
    private val liveUpdateStateConverter: LiveUpdateStateConverter,
    private val locationDataConverter: LocartionDataConverter,
    private val homeLiveTVViewStateConverter: HomeLiveTVViewStateConverter,
    private val scoreCardViewStateConverter: ScoreCardViewStateConverter,
    private val pointsTableViewStateConverter: PointsTableViewStateConverter,
    private val electionEPViewStateConverter: ElectionEPViewStateConverter,
    private val electionEPLoksabhaViewStateConverter: ElectionEPLoksabhaViewStateConverter,
    private val electionVidhaanEPViewStateConverter: ElectionVidhaanEPViewStateConverter,
    private val electionLokSabhaEPViewStateConverter: ElectionLokSabhaEPViewStateConverter
) {
    // The fetcher returns a Single, which is turned into an Observable so that
    // ResponseState.Loading can be emitted ahead of the one converted result. ErrorConverter is
    // composed after startWith, so it wraps the whole stream, Loading included. Scheduling is
    // composed last.
    fun fetAdData(url: String): Observable<ResponseState<InterstitialAdsApiModel>> =
        homeApiFetcher.fetchInterstitialData(url)
            .map(intersitialConfigApiConveter).toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())

    // Takes a page number as well as the url and hands both unchanged to the fetcher, so paging is
    // left entirely to the endpoint. There is no Loading state, and a failure reaches the
    // subscriber as a Single error.
    fun getHomeList(url: String, page: Int): Single<HomePageMainViewState> {
        return homeApiFetcher.getHomeList(url, page)
            .map(homeViewStateConverter)
            .compose(schedulingStrategyFactory.create())
    }

    // Same Single shape as getHomeList, with the live TV converter. It emits one
    // HomeLiveTVViewState or an error.
    fun getHomeLiveTVApi(url: String): Single<HomeLiveTVViewState> {
        return homeApiFetcher.getHomeLiveTV(url)
            .map(homeLiveTVViewStateConverter)
            .compose(schedulingStrategyFactory.create())
    }

    // Follows the Loading-then-result pattern of fetAdData. The converter maps the fetched
    // location data into a ResponseState<LocationModel>.
    fun fetLocationData(url: String): Observable<ResponseState<LocationModel>> = homeApiFetcher.getLocationData(url)
        .map(locationDataConverter).toObservable()
        .startWith(
            ResponseState.Loading
        )
        .compose(ErrorConverter())
        .compose(schedulingStrategyFactory.create())

    // Calls the fetcher as (id, url), which reverses this method's own parameter order. Its output
    // goes through videoDetailViewStateConverter into a view state wrapped in ResponseState, so
    // the screen sees Loading first.
    fun getVideoDetail(id: Int, url: String): Observable<ResponseState<VideoDetailItemViewState>> =
        homeApiFetcher.getVideoDetail(id, url)
            .map(videoDetailViewStateConverter).toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())

    // Has no converter and no ResponseState wrapping. The raw DeeplinkDataModel comes out as a
    // single-item Observable, and errors are not converted.
    fun getDeeplinkChecktype(
        url: String,
        deeplinkUrl: String
    ): Observable<DeeplinkDataModel> = homeApiFetcher.getDeeplinkChecktype(url, deeplinkUrl)
        .toObservable()
        .compose(schedulingStrategyFactory.create())

    // Maps the recommended stories response into its view state, with no Loading emission.
    fun getRecommendedStories(url: String): Single<RecommendationStoriesViewState> =
        homeApiFetcher.getRecommendedStories(url)
            .map(recommendedStoriesViewStateConverter)
            .compose(schedulingStrategyFactory.create())

    // Passes the raw AdsUserResponse through without a converter. toObservable only changes the
    // stream type; it still emits one item or an error.
    fun getAdsPriceCategory(url: String): Observable<AdsUserResponse> = homeApiFetcher.getAdsPriceCategory(url)
        .toObservable()
        .compose(schedulingStrategyFactory.create())


    // Uses the same Loading, ErrorConverter and scheduling chain as the other ResponseState
    // methods. Here the score card converter supplies the result item.
    fun getScoreCardWidgetData(url: String): Observable<ResponseState<ScoreCardViewState>> =
        homeApiFetcher.getScoreCardData(url)
            .map(scoreCardViewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())


    // Mirrors getScoreCardWidgetData but calls the points table endpoint and uses the points table
    // converter.
    fun getPointTableWidgetData(url: String): Observable<ResponseState<PointsTableViewState>> =
        homeApiFetcher.getPointsTableData(url)
            .map(pointsTableViewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())


    // A plain Single mapping with the state-wise converter. The caller must handle the error path
    // itself.
    fun getStateWise(url: String): Single<StateWiseWidgetDetailViewState> {
        return homeApiFetcher.getStateWise(url)
            .map(stateWiseViewStateConverter)
            .compose(schedulingStrategyFactory.create())

    }

    // A plain Single mapping into VisualStoriesDetailViewState, with no Loading state.
    fun getVisualStories(url: String): Single<VisualStoriesDetailViewState> {
        return homeApiFetcher.getVisualStories(url)
            .map(visualStoriesStateConverter)
            .compose(schedulingStrategyFactory.create())

    }


    // Fetches the interactive content endpoint and maps it with interactiveViewStateConverter into
    // a single InteractiveViewState.
    fun getInteractivetories(url: String): Single<InteractiveViewState> {
        return homeApiFetcher.getInteractiveContent(url)
            .map(interactiveViewStateConverter)
            .compose(schedulingStrategyFactory.create())

    }

    // The result type is ResponseState, yet it stays a Single with no Loading state and no
    // ErrorConverter. A failure in the fetch or the converter therefore arrives as an onError
    // signal, not as a ResponseState value.
    fun getLiveBlogUrl(widgetUrl: String): Single<ResponseState<WidgetTypeVS>> {
        return homeApiFetcher.fetchLiveBlogUrl(widgetUrl)
            .map(widgetViewStateConverter)
            .compose(schedulingStrategyFactory.create())
    }

    // Turns the live blog content into ResponseState<LiveUpdatesVS>, emitting Loading first. This
    // differs from getLiveBlogUrl, which only resolves the widget url.
    fun getLiveBlogDetails(url: String): Observable<ResponseState<LiveUpdatesVS>> = homeApiFetcher.getLiveBlogContent(url)
        .map(liveUpdateStateConverter)
        .toObservable()
        .startWith(ResponseState.Loading)
        .compose(ErrorConverter())
        .compose(schedulingStrategyFactory.create())

    // Argument order matches the fetcher here, (url, id), and the raw NewspressoArticleModel is
    // emitted without conversion.
    fun getArticleDetails(url: String, id: Int): Observable<NewspressoArticleModel> = homeApiFetcher.getArticleDetails(url, id)
        .toObservable()
        .compose(schedulingStrategyFactory.create())

    // Emits the raw VideoLanding list model with no converter, so the caller deals with the API
    // model directly.
    fun getShortVideoListData(url: String): Observable<VideoLanding> =
        homeApiFetcher.getShortVideosList(url)
            .toObservable()
            .compose(schedulingStrategyFactory.create())

    // Uses the same fetcher call as getVideoDetail but skips the converter, yielding the raw
    // VideoDetailLanding. The fetcher takes (id, url), so a call such as
    // getShortVideoDetailData("u", 5) becomes homeApiFetcher.getVideoDetail(5, "u").
    fun getShortVideoDetailData(url: String, id: Int): Observable<VideoDetailLanding> =
        homeApiFetcher.getVideoDetail(id, url)
            .toObservable()
            .compose(schedulingStrategyFactory.create())


    // This endpoint, getElectionParentData, is shared by three methods. This one maps the response
    // with the RT converter. The BF and KC methods below fetch the same url but read it into
    // different widget view states, so each subscription issues its own fetch.
    fun getElectionParentData(url: String): Observable<ResponseState<ElectionWidgetViewState>> =
        homeApiFetcher.getElectionParentData(url)
            .map(electionViewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())

    // Same fetch as getElectionParentData; only the BF converter and the resulting
    // ElectionBFWidgetViewState differ.
    fun getElectionBFParentData(url: String): Observable<ResponseState<ElectionBFWidgetViewState>> =
        homeApiFetcher.getElectionParentData(url)
            .map(electionBFViewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())

    // Same fetch as getElectionParentData, here read by the KC converter into
    // ElectionKCWidgetViewState.
    fun getElectionKCParentData(url: String): Observable<ResponseState<ElectionKCWidgetViewState>> =
        homeApiFetcher.getElectionParentData(url)
            .map(electionKCViewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())

    // Calls the dedicated Lok Sabha exit poll endpoint and wraps the converted
    // ElectionLoksabhaViewState with a leading Loading.
    fun getElectionLokSabhaExitPollData(url: String): Observable<ResponseState<ElectionLoksabhaViewState>> =
        homeApiFetcher.getElectionLokSabhaExitPollData(url)
            .map(electionLokSabhaEPViewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())

    // Calls the Vidhaan exit poll endpoint and converts the result into
    // ElectionVidhaansabhaViewState using the same ResponseState chain.
    fun getElectionVidhaanExitPollData(url: String): Observable<ResponseState<ElectionVidhaansabhaViewState>> =
        homeApiFetcher.getElectionVidhaanExitPollData(url)
            .map(electionVidhaanEPViewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())

    // Shares getElectionExitPollData with getElectionExitPollLoksabhaData. This method reads the
    // response through electionEPViewStateConverter.
    fun getElectionExitPollData(url: String): Observable<ResponseState<ElectionExitPollViewState>> =
        homeApiFetcher.getElectionExitPollData(url)
            .map(electionEPViewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())

    // Fetches the same exit poll endpoint as getElectionExitPollData but converts with the
    // Loksabha variant, producing ElectionExitPollLoksabhaViewState.
    fun getElectionExitPollLoksabhaData(url: String): Observable<ResponseState<ElectionExitPollLoksabhaViewState>> =
        homeApiFetcher.getElectionExitPollData(url)
            .map(electionEPLoksabhaViewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())

    // Emits the raw PhotoDetailApiModel for the given url and id, with no converter and no Loading
    // state.
    fun getPhotoDetails(url: String, id: Int): Observable<PhotoDetailApiModel> =
        homeApiFetcher.getPhotoDetails(url, id)
            .toObservable()
            .compose(schedulingStrategyFactory.create())

    // Emits the raw SplashContentModel as a one-item Observable. Errors reach the subscriber
    // unchanged.
    fun getSplashContent(url: String): Observable<SplashContentModel> =
        homeApiFetcher.getSplashContent(url)
            .toObservable()
            .compose(schedulingStrategyFactory.create())


}
