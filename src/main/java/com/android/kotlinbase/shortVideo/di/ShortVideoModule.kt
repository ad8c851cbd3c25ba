/*
 * Builds the short-video feature's objects by hand, and each call returns a new instance with
 * nothing cached. Data flows from a Retrofit backend over a custom OkHttp client, through a
 * fetcher that wraps it, into a repository that also takes the list and detail view-state
 * converters. The backend must therefore be built first and passed down, while the two pager
 * adapters stand alone.
 */
package com.android.kotlinbase.shortVideo.di

import com.android.kotlinbase.common.BaseUrlHelper
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.android.kotlinbase.shortVideo.api.ShorVideoBackend
import com.android.kotlinbase.shortVideo.api.converter.ShortVideoDetailViewStateConverter
import com.android.kotlinbase.shortVideo.api.converter.ShortVideoViewStateConverter
import com.android.kotlinbase.shortVideo.api.repository.ShortVideoRepository
import com.android.kotlinbase.shortVideo.api.repository.VideoAPIFetcher
import com.android.kotlinbase.shortVideo.api.repository.VideoApiFetcherI
import com.android.kotlinbase.shortVideo.ui.home.adapter.ShortVideoPagerAdapter
import com.android.kotlinbase.shortVideo.ui.home.adapter.ShortVideoPagerFragmentAdapter
import com.facebook.stetho.okhttp3.StethoInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object ShortVideoModule {

    fun provideShortVideoBackend(
        retrofit: Retrofit.Builder,
        baseUrlHelper: BaseUrlHelper,
        networkConnectionInterceptor: NetworkConnectionInterceptor
    ): ShorVideoBackend {
        // The connection interceptor is added as an application interceptor, so it runs once per
        // call before any network work; the Stetho one is a network interceptor and only sees
        // requests that actually go out.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(networkConnectionInterceptor)
            .addNetworkInterceptor(StethoInterceptor())
            .build()
        // Retrofit.Builder.client changes the passed builder itself, so any later build from that
        // same builder also uses this client.
        val retrofit1 = retrofit.client(okHttpClient).build()
        return retrofit1
            .create(ShorVideoBackend::class.java)
    }

    fun providesShortVideoFetcher(shorVideoBackend: ShorVideoBackend): VideoApiFetcherI {
        return VideoAPIFetcher(shorVideoBackend)
    }

    fun provideShortVideoAdapter(): ShortVideoPagerAdapter {

        return ShortVideoPagerAdapter()
    }

    fun provideShortVideoFragmentAdapter(): ShortVideoPagerFragmentAdapter {

        return ShortVideoPagerFragmentAdapter()
    }

    fun providesShortVideoViewStateConverter(): ShortVideoViewStateConverter {
        return ShortVideoViewStateConverter()
    }

    fun providesShortVideoDetailViewStateConverter(): ShortVideoDetailViewStateConverter {
        return ShortVideoDetailViewStateConverter()
    }

    fun provideShortVideoRepository(
        videoApiFetcherI: VideoApiFetcherI,
        shortVideoViewStateConverter: ShortVideoViewStateConverter,
        shortVideoDetailViewStateConverter: ShortVideoDetailViewStateConverter
    ): ShortVideoRepository {
        return ShortVideoRepository(
            videoApiFetcherI, shortVideoViewStateConverter,
            shortVideoDetailViewStateConverter, AndroidSchedulingStrategyFactory.io()
        )
    }
}
