/*
 * Hand-written factory for the home feature's object graph, with no caching: each provides method
 * builds a new instance per call, so sharing an object means the caller keeps and passes the same
 * instance. Response converters are built with no arguments and handed to provideHomeRepository
 * together with a HomeApiFetcherI. That fetcher needs the two Retrofit services from homeBackEnd
 * and articleBackend12, which in turn need the interceptor from provideInterceptor. Calls must
 * therefore run interceptor, then backends, then fetcher, then repository. The adapter and
 * database factories stand apart from that chain.
 */
package com.android.kotlinbase.home.di

import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.common.BaseUrlHelper
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.home.adapter.HomeFragmentMainAdapter
import com.android.kotlinbase.home.api.ArticleBackend
import com.android.kotlinbase.home.api.HomeBackend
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
import com.android.kotlinbase.home.api.repository.HomeApiFetcher
import com.android.kotlinbase.home.api.repository.HomeApiFetcherI
import com.android.kotlinbase.home.api.repository.HomeRepository
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.facebook.stetho.okhttp3.StethoInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class HomeModule{

    fun providesHomeViewStateConverter() = HomeViewStateConverter()

    fun providesInteractiveConverter() = InteractiveViewStateConverter()

    fun providesResultTallyViewStateConverter() = ElectionRTViewStateConverter()
    fun providesBFViewStateConverter() = ElectionBFViewStateConverter()
    fun providesKCViewStateConverter() = ElectionKCViewStateConverter()
    fun providesHomeLiveTVViewStateConverter() = HomeLiveTVViewStateConverter()
    fun providesScoreCardViewStateConverter()=ScoreCardViewStateConverter()
    fun providesElectionEPViewStateConverter() = ElectionEPViewStateConverter()
    /**
     * Uses the application context rather than an activity context, so the interceptor never keeps
     * a screen alive.
     */
    fun provideInterceptor()= NetworkConnectionInterceptor(AajTakApplication.appContext)
    fun providesPointsTableViewStateConverter()= PointsTableViewStateConverter()

    fun providesElectionEPLoksabhaViewStateConverter()= ElectionEPLoksabhaViewStateConverter()
    fun providesElectionVidhaanEPViewStateConverter()= ElectionVidhaanEPViewStateConverter()
    fun providesElectionLokSabhaEPViewStateConverter()= ElectionLokSabhaEPViewStateConverter()

    fun providesStateWiseConverter() = StateWiseViewStateConverter()

    fun providesAWidgetViewStateConverter() = WidgetViewStateConverter()

    fun providesLiveUpdateStateConverter() = LiveUpdateStateConverter()

    fun providesRecommendedStoriesConverter() = RecommendedStoriesViewStateConverter()

    fun providesVisualStoriesConverter() = VisualStoriesViewStateConverter()

    fun providesVideoDetailsConverter() = VideoDetailViewStateConverter()

    fun providesAdsConfigConverter() = InterstitialConfigApiConverter()

    /**
     * Arguments are not forwarded in parameter order. HomeRepository takes them by position in its
     * own order, and the IO scheduling strategy from AndroidSchedulingStrategyFactory is inserted
     * after the interactive converter without being a parameter here. When adding a converter,
     * place it where HomeRepository's constructor expects it, not where it sits in this parameter
     * list.
     */
    fun provideHomeRepository(homeApiFetcherI: HomeApiFetcherI,
                              homeViewStateConverter: HomeViewStateConverter,
                              videoDetailViewStateConverter: VideoDetailViewStateConverter,
                              interstitialConfigApiConverter: InterstitialConfigApiConverter,
                              recommendedStoriesViewStateConverter: RecommendedStoriesViewStateConverter,
                              stateWiseViewStateConverter: StateWiseViewStateConverter,
                              widgetViewStateConverter: WidgetViewStateConverter,
                              liveUpdateStateConverter: LiveUpdateStateConverter,
                              locartionDataConverter : LocartionDataConverter,
                              visualStoriesViewStateConverter: VisualStoriesViewStateConverter,
                              interactiveViewStateConverter: InteractiveViewStateConverter,
                              electionViewStateConverter : ElectionRTViewStateConverter,
                              electionBFViewStateConverter : ElectionBFViewStateConverter,
                              electionKCViewStateConverter : ElectionKCViewStateConverter,
                              homeLiveTVViewStateConverter:HomeLiveTVViewStateConverter,
                              homeScorecardWidgetConvertor:ScoreCardViewStateConverter,
                              pointsTableViewStateConverter: PointsTableViewStateConverter,
                              electionEPViewStateConverter: ElectionEPViewStateConverter,
                              electionEPLoksabhaViewStateConverter: ElectionEPLoksabhaViewStateConverter,
                              electionVidhaanEPViewStateConverter: ElectionVidhaanEPViewStateConverter,
                              electionLokSabhaEPViewStateConverter:ElectionLokSabhaEPViewStateConverter) = HomeRepository(homeApiFetcherI,
        homeViewStateConverter, videoDetailViewStateConverter,interstitialConfigApiConverter,
        recommendedStoriesViewStateConverter,stateWiseViewStateConverter
        ,visualStoriesViewStateConverter,interactiveViewStateConverter, AndroidSchedulingStrategyFactory.io(),
        electionViewStateConverter,electionBFViewStateConverter,electionKCViewStateConverter,widgetViewStateConverter,
        liveUpdateStateConverter,locartionDataConverter,homeLiveTVViewStateConverter,
            homeScorecardWidgetConvertor,
        pointsTableViewStateConverter, electionEPViewStateConverter, electionEPLoksabhaViewStateConverter,
            electionVidhaanEPViewStateConverter, electionLokSabhaEPViewStateConverter)


    fun provideHomeAdapter() = HomeFragmentMainAdapter()

    /**
     * Creates a fresh MireVanDataBase on each call, using the application context.
     */
    fun atDatabase() = MireVanDataBase(AajTakApplication.appContext)

    fun providesLocatoinsConverter() = LocartionDataConverter()

    /**
     * Builds a separate OkHttpClient for each call. The supplied interceptor is added as an
     * application interceptor, so it runs once per call before any connection is opened.
     * StethoInterceptor is added as a network interceptor, so it sees the request and response
     * actually sent on the wire. Retrofit.Builder methods change and return the same builder, so
     * the base URL and client set here also stay on the builder the caller passed in.
     */
    fun homeBackEnd(retrofit: Retrofit.Builder,baseUrlHelper:BaseUrlHelper,networkConnectionInterceptor: NetworkConnectionInterceptor): HomeBackend {
        val client= OkHttpClient.Builder()
            .addInterceptor(networkConnectionInterceptor)
            .addNetworkInterceptor(StethoInterceptor())
            .build()
        // The base URL is read from BaseUrlHelper once, at creation, so a later value there does
        // not reach an already created HomeBackend.
        return retrofit.baseUrl(baseUrlHelper.getBaseUrl()).client(client).build().create(HomeBackend::class.java)
    }

    /**
     * Uses the same client setup as homeBackEnd but sets no base URL, so Retrofit's build succeeds
     * only if the passed builder already carries one and otherwise throws IllegalStateException.
     */
    fun articleBackend12(retrofit: Retrofit.Builder,networkConnectionInterceptor: NetworkConnectionInterceptor): ArticleBackend {
        val client= OkHttpClient.Builder()
            .addInterceptor(networkConnectionInterceptor)
            .addNetworkInterceptor(StethoInterceptor())
            .build()
        return retrofit.client(client).build().create(ArticleBackend::class.java)
    }


    /**
     * Cast up to HomeApiFetcherI so the declared return type is the interface, which is the type
     * provideHomeRepository asks for.
     */
    fun providesHomeFetcher(homeBackend: HomeBackend, articleBackend: ArticleBackend) = HomeApiFetcher(homeBackend, articleBackend) as HomeApiFetcherI
}
