/*
 * Builds the video detail dependencies by hand. videoBackend yields a Retrofit VideoDetailBackend,
 * which providesVideoFetcher wraps in VideoAPIFetcher. provideVideoRepository combines that
 * fetcher with the two converters and an IO scheduling strategy into a VideoRepository, so these
 * calls must run in that order. The adapter and converter providers need no inputs and return a
 * new instance on each call.
 */
package com.android.kotlinbase.videodetail.di

import com.android.kotlinbase.common.BaseUrlHelper
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.android.kotlinbase.videodetail.adapter.VideoDetailAdapter
import com.android.kotlinbase.videodetail.api.VideoDetailBackend
import com.android.kotlinbase.videodetail.api.converter.VideoDetailViewStateConverter
import com.android.kotlinbase.videodetail.api.converter.WidgetViewStateConverter
import com.android.kotlinbase.videodetail.api.repository.VideoAPIFetcher
import com.android.kotlinbase.videodetail.api.repository.VideoApiFetcherI
import com.android.kotlinbase.videodetail.api.repository.VideoRepository
import com.facebook.stetho.okhttp3.StethoInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class VideoDetailModule {

    fun provideVideoDatailAdapter() = VideoDetailAdapter()
    fun providesVideoLandingViewStateConverter() = VideoDetailViewStateConverter()
    fun provideWidget() = WidgetViewStateConverter()

    fun providesVideoFetcher(videoBackend: VideoDetailBackend): VideoApiFetcherI {
        return VideoAPIFetcher(videoBackend)
    }

    /**
     * The given Retrofit.Builder is changed in place, so anyone who shares it will later see this
     * base URL and client.
     */
    fun videoBackend(retrofit: Retrofit.Builder, baseUrlHelper: BaseUrlHelper,
                    networkConnectionInterceptor: NetworkConnectionInterceptor): VideoDetailBackend {
        // A new client is built on each call. The connectivity interceptor runs as an application
        // interceptor, while Stetho sits at the network level and sees the actual requests sent.
        val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(networkConnectionInterceptor)
                .addNetworkInterceptor(StethoInterceptor())
                .build()
        // The base URL is read from baseUrlHelper when this method runs, not when the builder was
        // made.
        val retrofitInstance = retrofit.baseUrl(baseUrlHelper.getBaseUrl())
                .client(okHttpClient)
                .build()
        return retrofitInstance.create(VideoDetailBackend::class.java)
    }

    fun provideVideoRepository(videoApiFetcherI: VideoApiFetcherI,
                        videoLandingViewStateConverter: VideoDetailViewStateConverter,
                        widgetViewStateConverter :WidgetViewStateConverter): VideoRepository {
        return VideoRepository(videoApiFetcherI,
                videoLandingViewStateConverter,widgetViewStateConverter,
                AndroidSchedulingStrategyFactory.io())
    }
}
