/*
 * Dagger module that builds the session feature's objects: a Retrofit SessionBackend over its own
 * OkHttp client, a SessionApiFetcher wrapping it, and two repositories. Each repository combines
 * that fetcher with view-state converters and the io() scheduling strategy. A request goes from a
 * repository to SessionApiFetcherI and then to SessionBackend. No provider here has a scope
 * annotation, so Dagger calls each one whenever its type is requested, and every injection gets
 * new adapters and converters unless a component scopes them.
 */
package com.android.kotlinbase.sessionlanding.di

import com.android.kotlinbase.common.network.NetworkConnectionInterceptor
import com.android.kotlinbase.home.api.convertor.ElectionBFViewStateConverter
import com.android.kotlinbase.home.api.convertor.ElectionEPViewStateConverter
import com.android.kotlinbase.home.api.convertor.ElectionKCViewStateConverter
import com.android.kotlinbase.home.api.convertor.ElectionRTViewStateConverter
import com.android.kotlinbase.home.api.convertor.LiveUpdateStateConverter
import com.android.kotlinbase.home.api.convertor.PointsTableViewStateConverter
import com.android.kotlinbase.home.api.convertor.ScoreCardViewStateConverter
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.android.kotlinbase.sessionDetails.adapter.SessionDetailAdapter
import com.android.kotlinbase.sessionDetails.api.NewsDetailsRepository
import com.android.kotlinbase.sessionDetails.api.converter.SessionDetailConverter
import com.android.kotlinbase.sessionDetails.api.converter.WidgetViewStateConverter
import com.android.kotlinbase.sessionlanding.adapter.SessionMainAdapter
import com.android.kotlinbase.sessionlanding.api.SessionBackend
import com.android.kotlinbase.sessionlanding.api.converter.SessionLandingConverter
import com.android.kotlinbase.sessionlanding.api.repository.SessionApiFetcher
import com.android.kotlinbase.sessionlanding.api.repository.SessionApiFetcherI
import com.android.kotlinbase.sessionlanding.api.repository.SessionRepository
import com.facebook.stetho.okhttp3.StethoInterceptor
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
class SessionModule {

    /**
     * Builds the landing SessionRepository, whose constructor takes its arguments by position: the
     * io() scheduling strategy goes third, between the landing converter and the election
     * converters. The widget parameter is the home package's WidgetViewStateConverter; it is
     * written out in full because the imported class of that name is the sessionDetails one.
     */
    @Provides
    fun provideSessionRepository(
            sessionApiFetcherI: SessionApiFetcherI,
            sessionLandingConverter: SessionLandingConverter,
            electionViewStateConverter: ElectionRTViewStateConverter,
            electionBFViewStateConverter: ElectionBFViewStateConverter,
            electionKCViewStateConverter: ElectionKCViewStateConverter,
            widgetViewStateConverter: com.android.kotlinbase.home.api.convertor.WidgetViewStateConverter,
            liveUpdateStateConverter: LiveUpdateStateConverter,
            scoreCardViewStateConverter: ScoreCardViewStateConverter,
            pointsTableViewStateConverter: PointsTableViewStateConverter,
            electionEPViewStateConverter: ElectionEPViewStateConverter
    ): SessionRepository =
        SessionRepository(sessionApiFetcherI, sessionLandingConverter,
            AndroidSchedulingStrategyFactory.io(), electionViewStateConverter,
            electionBFViewStateConverter,
            electionKCViewStateConverter,
            widgetViewStateConverter,
            liveUpdateStateConverter,
            scoreCardViewStateConverter,
            pointsTableViewStateConverter,
            electionEPViewStateConverter)

    /**
     * Builds an OkHttpClient just for the session API. NetworkConnectionInterceptor is added as an
     * application interceptor, so it runs once per call before any network work. StethoInterceptor
     * is added as a network interceptor, so it sees the request actually sent. The injected
     * Retrofit.Builder supplies the other settings; client() attaches this client before build()
     * and create() produce the SessionBackend implementation.
     */
    @Provides
    fun homeSession(
            retrofit: Retrofit.Builder,
            networkConnectionInterceptor: NetworkConnectionInterceptor
    ): SessionBackend {
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(networkConnectionInterceptor)
            .addNetworkInterceptor(StethoInterceptor())
            .build()
        return retrofit.client(okHttpClient)
            .build().create(SessionBackend::class.java)

    }

    /**
     * The only SessionApiFetcherI binding, so the landing and detail repositories below both fetch
     * through a SessionBackend-backed SessionApiFetcher.
     */
    @Provides
    fun providesSessionFetcher(sessionBackend: SessionBackend): SessionApiFetcherI =
            SessionApiFetcher(sessionBackend)

    @Provides
    fun providesSessionViewStateConverter(): SessionLandingConverter =
            SessionLandingConverter()

    /**
     * The return type is inferred from the expression, so Dagger binds this as
     * SessionDetailConverter.
     */
    @Provides
    fun providesSessionDetailViewStateConverter() =
            SessionDetailConverter()

    @Provides
    fun provideSessionAdapter(): SessionMainAdapter {
        return SessionMainAdapter()
    }

    @Provides
    fun provideSessionDetailAdapter(): SessionDetailAdapter {
        return SessionDetailAdapter()
    }

    /**
     * Binds the imported sessionDetails WidgetViewStateConverter, not the home class of the same
     * name that provideSessionRepository uses.
     */
    @Provides
    fun provideswidgetViewStateConverter() = WidgetViewStateConverter()

    /**
     * Builds NewsDetailsRepository from the same fetcher, in a different positional order from
     * SessionRepository. The detail converter and the sessionDetails widget converter come first,
     * then the io() strategy, then the election, live-update, score-card, points-table and EP
     * converters.
     */
    @Provides
    fun provideSessionDetailsRepository(
            sessionApiFetcherI: SessionApiFetcherI,
            sessionDetailConverter: SessionDetailConverter,
            widgetViewStateConverter: WidgetViewStateConverter,
            electionViewStateConverter: ElectionRTViewStateConverter,
            electionBFViewStateConverter: ElectionBFViewStateConverter,
            electionKCViewStateConverter: ElectionKCViewStateConverter,
            liveUpdateStateConverter: LiveUpdateStateConverter,
            scoreCardViewStateConverter: ScoreCardViewStateConverter,
            pointsTableViewStateConverter: PointsTableViewStateConverter,
            electionEPViewStateConverter: ElectionEPViewStateConverter
    ): NewsDetailsRepository =
            NewsDetailsRepository(
                    sessionApiFetcherI,
                    sessionDetailConverter,
                    widgetViewStateConverter,
                    AndroidSchedulingStrategyFactory.io(),
                    electionViewStateConverter,
                    electionBFViewStateConverter,
                    electionKCViewStateConverter,
                    liveUpdateStateConverter,
                    scoreCardViewStateConverter,
                    pointsTableViewStateConverter,
                    electionEPViewStateConverter
            )
}
