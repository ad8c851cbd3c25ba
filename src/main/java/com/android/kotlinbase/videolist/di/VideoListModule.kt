/*
 * Dagger module wiring the video list feature: it builds a Retrofit VideoBackend on its own OkHttp
 * client, wraps it in VideoAPIFetcher, and combines that with two view-state converters and an IO
 * scheduling strategy into VideoRepository. None of the provider methods carry a scope annotation,
 * so each injection gets a new instance.
 */
package com.android.kotlinbase.videolist.di

import com.android.kotlinbase.common.BaseUrlHelper
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.android.kotlinbase.videolist.api.VideoBackend
import com.android.kotlinbase.videolist.api.convertor.VideolistingSmallViewStateConverter
import com.android.kotlinbase.videolist.api.convertor.VideolistingViewStateConverter
import com.android.kotlinbase.videolist.api.repository.VideoAPIFetcher
import com.android.kotlinbase.videolist.api.repository.VideoApiFetcherI
import com.android.kotlinbase.videolist.api.repository.VideoRepository
import com.android.kotlinbase.videolist.data.VideoListAdapter
import com.facebook.stetho.okhttp3.StethoInterceptor

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Module
class VideoListModule {

    @Provides
    fun videoBackend(
        retrofit: Retrofit.Builder,
        baseUrlHelper: BaseUrlHelper,
        networkConnectionInterceptor: NetworkConnectionInterceptor

    ): VideoBackend {
        // Interceptors added with addInterceptor run on every call, while the Stetho network
        // interceptor only sees requests that actually go to the network.
        val client =
            OkHttpClient.Builder()
                .addInterceptor(networkConnectionInterceptor) // handles the network connectivity
                .addNetworkInterceptor(StethoInterceptor())
                .build()

        // The injected builder is changed in place by baseUrl and client, and the base URL is read
        // from baseUrlHelper each time this provider runs.
        return retrofit
            .baseUrl(baseUrlHelper.getBaseUrl())
            .client(client)
            .build()
            .create(VideoBackend::class.java)
    }

    @Provides
    fun providesVideoFetcher(videoBackend: VideoBackend): VideoApiFetcherI {
        return VideoAPIFetcher(videoBackend)
    }

    @Provides
    fun provideVideoRepository(
        videoApiFetcherI: VideoApiFetcherI,
        videoLandingViewStateConverter: VideolistingViewStateConverter,
        videolistingSmallViewStateConverter: VideolistingSmallViewStateConverter
    ): VideoRepository {
        // Repository work is scheduled via AndroidSchedulingStrategyFactory.io(), chosen here
        // rather than injected.
        return VideoRepository(
            videoApiFetcherI,
            videoLandingViewStateConverter,
            videolistingSmallViewStateConverter,
            AndroidSchedulingStrategyFactory.io()
        )
    }


    @Provides
    fun provideVideListingAdapter(): VideoListAdapter {
        return VideoListAdapter()
    }

    @Provides
    fun providesVideoLandingViewStateConverter(): VideolistingViewStateConverter {
        return VideolistingViewStateConverter()
    }

    @Provides
    fun providesRelatedVideoListingViewStateConverter(): VideolistingSmallViewStateConverter {
        return VideolistingSmallViewStateConverter()
    }

}
