/*
 * Dagger module that builds the visual story chain. The backend is created from the injected
 * Retrofit builder with its own OkHttp client and wrapped by the fetcher. The fetcher and the
 * landing converter then go into the repository, which uses the io scheduling strategy. None of
 * the providers carries a scope annotation, so each one builds a new instance whenever it is
 * requested.
 */
package com.android.kotlinbase.visual_story.di

import com.android.kotlinbase.common.network.NetworkConnectionInterceptor
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.android.kotlinbase.visual_story.VisualStoryBackend
import com.android.kotlinbase.visual_story.adapter.VisualStoryAdapter
import com.android.kotlinbase.visual_story.converter.VisualStoryLandingConverter
import com.android.kotlinbase.visual_story.repository.VisualStoryApiFetcher
import com.android.kotlinbase.visual_story.repository.VisualStoryApiFetcherI
import com.android.kotlinbase.visual_story.repository.VisualStoryRepository
import com.facebook.stetho.okhttp3.StethoInterceptor
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
class VisualStoryModule {
    @Provides
    fun provideVisualStoryFetcher(visualStoryBackend: VisualStoryBackend): VisualStoryApiFetcherI {
        return VisualStoryApiFetcher(visualStoryBackend)
    }

    @Provides
    fun provideVisualStoryLandingConverter(): VisualStoryLandingConverter {
        return VisualStoryLandingConverter()
    }

    @Provides
    fun provideVisualStoryRepo(
        visualStoryApiFetcherI: VisualStoryApiFetcherI,
        visualStoryLandingConverter: VisualStoryLandingConverter
    ): VisualStoryRepository {
        // The scheduling strategy is fixed here rather than injected, so every Single from this
        // repository is composed with the io strategy.
        return VisualStoryRepository(
            visualStoryApiFetcherI, visualStoryLandingConverter, AndroidSchedulingStrategyFactory.io()
        )
    }

    @Provides
    fun provideAdapter(): VisualStoryAdapter {
        return VisualStoryAdapter()
    }

    @Provides
    fun homeSession(
        retrofit: Retrofit.Builder,
        networkConnectionInterceptor: NetworkConnectionInterceptor
    ): VisualStoryBackend {
        // The connection interceptor is an application interceptor and runs once per call. Stetho
        // is added as a network interceptor, so it sees the requests that actually go over the
        // network.
        return retrofit.client(
            OkHttpClient.Builder().addInterceptor(networkConnectionInterceptor)
                .addNetworkInterceptor(StethoInterceptor()).build()
        )
            .build()
            .create(VisualStoryBackend::class.java)
    }
}
