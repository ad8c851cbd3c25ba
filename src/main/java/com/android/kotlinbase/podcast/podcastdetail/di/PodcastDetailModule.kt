/*
 * Factory functions that assemble the podcast detail data layer by hand. podcastBackend builds the
 * Retrofit service, providePodcastDetailAPIFetcher wraps it, and providePodcastRepository joins
 * the fetcher with the view-state converter built from the database. The calls must run in that
 * order, because each one takes the previous result as its argument. The adapter is created on its
 * own.
 */
package com.android.kotlinbase.podcast.podcastdetail.di

import com.android.kotlinbase.common.BaseUrlHelper
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.podcast.podcastdetail.api.PodcastBackend
import com.android.kotlinbase.podcast.podcastdetail.api.convertor.PodcastDetailViewStateConverter
import com.android.kotlinbase.podcast.podcastdetail.api.repository.PodcastDetailAPIFetcher
import com.android.kotlinbase.podcast.podcastdetail.api.repository.PodcastDetailApiFetcherI
import com.android.kotlinbase.podcast.podcastdetail.api.repository.PodcastDetailRepository
import com.android.kotlinbase.podcast.podcastdetail.data.PodcastDetailAdapter
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.facebook.stetho.okhttp3.StethoInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class PodcastDetailModule {

    fun podcastBackend(
        retrofit: Retrofit.Builder,
        baseUrlHelper: BaseUrlHelper,
        networkConnectionInterceptor: NetworkConnectionInterceptor
    ): PodcastBackend {
        // The builder is given a fresh OkHttpClient. The connection interceptor runs as an
        // application interceptor and Stetho as a network interceptor, so Stetho sees the actual
        // network traffic.
        return retrofit
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(networkConnectionInterceptor)
                    .addNetworkInterceptor(StethoInterceptor())
                    .build()
            )
            .build()
            .create(PodcastBackend::class.java)
    }

    fun providePodcastDetailAPIFetcher(podcastBackend: PodcastBackend): PodcastDetailApiFetcherI {
        return PodcastDetailAPIFetcher(podcastBackend)
    }

    fun providePodcastDetailAdapter(): PodcastDetailAdapter {
        return PodcastDetailAdapter()
    }

    fun providePodcastRepository(
        podcastDetailApiFetcherI: PodcastDetailApiFetcherI,
        podcastDetailViewStateConverter: PodcastDetailViewStateConverter
    ): PodcastDetailRepository {
        // The scheduling strategy is fixed to AndroidSchedulingStrategyFactory.io() here and is
        // not passed in by the caller.
        return PodcastDetailRepository(podcastDetailApiFetcherI, podcastDetailViewStateConverter, AndroidSchedulingStrategyFactory.io())
    }

    fun providesPodcastDetailViewStateConverter(mireVanDataBase: MireVanDataBase) = PodcastDetailViewStateConverter(mireVanDataBase)
}
