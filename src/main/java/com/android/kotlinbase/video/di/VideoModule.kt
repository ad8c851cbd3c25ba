/*
 * Builds the video feature's objects by hand and wires them into a chain. videoBackend turns a
 * Retrofit.Builder into a VideoBackend, providesVideoFetcher wraps that backend, and
 * provideVideoRepository joins the fetcher with the two view-state converters. So a caller must
 * build the backend and the converters before the repository. No state is shared between calls,
 * and each method returns a new instance.
 */
package com.android.kotlinbase.video.di

import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.android.kotlinbase.video.api.VideoBackend
import com.android.kotlinbase.video.api.convertor.VideoLandingViewStateConverter
import com.android.kotlinbase.video.api.convertor.WidgetViewStateConverter
import com.android.kotlinbase.video.api.repository.VideoAPIFetcher
import com.android.kotlinbase.video.api.repository.VideoApiFetcherI
import com.android.kotlinbase.video.api.repository.VideoRepository
import com.android.kotlinbase.video.data.VideoLandingAdapter
import com.facebook.stetho.okhttp3.StethoInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class VideoModule {
    fun provideVideoRepository(videoApiFetcherI: VideoApiFetcherI, videoLandingViewStateConverter: VideoLandingViewStateConverter, widgetViewStateConverter: WidgetViewStateConverter): VideoRepository {
        // The repository always gets AndroidSchedulingStrategyFactory.io() here, so callers cannot
        // pick its scheduler.
        return VideoRepository(videoApiFetcherI, videoLandingViewStateConverter, AndroidSchedulingStrategyFactory.io(), widgetViewStateConverter)
    }

    fun providesVideoFetcher(videoBackend: VideoBackend): VideoApiFetcherI {
        return VideoAPIFetcher(videoBackend)
    }

    /**
     * Sets a new OkHttpClient on the passed builder, replacing any client it already had. The
     * connection interceptor runs as an application interceptor, before the Stetho network
     * interceptor sees the request.
     */
    fun videoBackend(retrofit: Retrofit.Builder, networkConnectionInterceptor: NetworkConnectionInterceptor): VideoBackend {
        return retrofit.client(OkHttpClient.Builder()
                .addInterceptor(networkConnectionInterceptor)
                .addNetworkInterceptor(StethoInterceptor())
                .build())
                .build()
                .create(VideoBackend::class.java)
    }

    fun providesVideoLandingViewStateConverter(adsConfiguration: AdsConfiguration): VideoLandingViewStateConverter {
        return VideoLandingViewStateConverter(adsConfiguration)
    }

    fun provideVideoLandingAdapter(): VideoLandingAdapter {
        return VideoLandingAdapter()
    }

    fun provideWidgetConverter(): WidgetViewStateConverter {
        return WidgetViewStateConverter()
    }
}
