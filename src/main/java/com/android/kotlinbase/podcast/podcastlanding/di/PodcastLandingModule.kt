/*
 * Dagger module that builds the podcast landing data path. A Retrofit backend on its own OkHttp
 * client feeds the API fetcher, and the fetcher plus a database-backed view-state converter feed
 * the repository. The adapter is provided on its own, with no dependencies. No provider here
 * carries a scope annotation, so Dagger runs each one again for every injection that asks for it.
 */
package com.android.kotlinbase.podcast.podcastlanding.di

import com.android.kotlinbase.common.BaseUrlHelper
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.podcast.podcastlanding.api.PodcastLandingBackend
import com.android.kotlinbase.podcast.podcastlanding.api.convertor.PodcastLandingViewStateConverter
import com.android.kotlinbase.podcast.podcastlanding.api.repository.PodcastLandingAPIFetcher
import com.android.kotlinbase.podcast.podcastlanding.api.repository.PodcastLandingApiFetcherI
import com.android.kotlinbase.podcast.podcastlanding.api.repository.PodcastLandingRepository
import com.android.kotlinbase.podcast.podcastlanding.data.PodcastLandingAdapter
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.facebook.stetho.okhttp3.StethoInterceptor

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Module
class PodcastLandingModule {

    @Provides
    fun podcastBackend(retrofit: Retrofit.Builder,
                       baseUrlHelper: BaseUrlHelper,
                       networkConnectionInterceptor: NetworkConnectionInterceptor): PodcastLandingBackend {

        // The connection interceptor is an application interceptor, so it runs once per call
        // before any connection work; Stetho is a network interceptor and sees each request as
        // actually sent.
        val client = OkHttpClient.Builder()
            .addInterceptor(networkConnectionInterceptor)
            .addNetworkInterceptor(StethoInterceptor()).build()

        // Only the client is set here, so the injected builder must already carry a base URL, or
        // build() throws.
        return retrofit
            .client(client)
            .build()
            .create(PodcastLandingBackend::class.java)
    }

    @Provides
    fun providePodcastLandingAPIFetcher(podcastBackend: PodcastLandingBackend): PodcastLandingApiFetcherI =
        PodcastLandingAPIFetcher(podcastBackend)


    @Provides
    fun providePodcastLandingAdapter(): PodcastLandingAdapter {
        return PodcastLandingAdapter()
    }

    @Provides
    fun providePodcastLandingRepository(podcastDetailApiFetcherI: PodcastLandingApiFetcherI,
                                        podcastDetailViewStateConverter: PodcastLandingViewStateConverter): PodcastLandingRepository {
        // The scheduling strategy is fixed here rather than injected, so every repository built by
        // this module uses io().
        return PodcastLandingRepository(podcastDetailApiFetcherI,
            podcastDetailViewStateConverter,
            AndroidSchedulingStrategyFactory.io())
    }

    @Provides
    fun providesPodcastLandingViewStateConverter(mireVanDataBase: MireVanDataBase): PodcastLandingViewStateConverter {
        return PodcastLandingViewStateConverter(mireVanDataBase)
    }
}
