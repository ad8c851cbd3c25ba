/*
 * Dagger module that wires the podcaster page's network and data layer. The backend is a Retrofit
 * service on its own OkHttp client; the API fetcher wraps that backend, and the repository
 * combines the fetcher with the view-state converter. None of the providers is scoped, so Dagger
 * builds a new instance for each injection.
 */
package com.android.kotlinbase.podcast.podcasterpage.di

import com.android.kotlinbase.common.BaseUrlHelper
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor
import com.android.kotlinbase.podcast.podcasterpage.api.PodcasterBackend
import com.android.kotlinbase.podcast.podcasterpage.api.convertor.PodcasterViewStateConverter
import com.android.kotlinbase.podcast.podcasterpage.api.repository.PodcasterAPIFetcher
import com.android.kotlinbase.podcast.podcasterpage.api.repository.PodcasterApiFetcherI
import com.android.kotlinbase.podcast.podcasterpage.api.repository.PodcasterRepository
import com.android.kotlinbase.podcast.podcasterpage.data.PodcastAdapter
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.facebook.stetho.okhttp3.StethoInterceptor
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
class PodcasterModule {

    @Provides
    fun podcasterBackend(retrofitBuilder: Retrofit.Builder, baseUrlHelper: BaseUrlHelper, networkConnectionInterceptor: NetworkConnectionInterceptor): PodcasterBackend {
        // The connectivity interceptor is an application interceptor, so it runs once per call
        // before any network work; Stetho is a network interceptor, so it sees the actual requests
        // sent over the wire.
        val client = OkHttpClient.Builder()
            .addInterceptor(networkConnectionInterceptor)
            .addNetworkInterceptor(StethoInterceptor())
            .build()
        // Retrofit's build() throws unless the injected builder already carries a base URL,
        // because none is set here.
        return retrofitBuilder.client(client).build().create(PodcasterBackend::class.java)
    }

    @Provides
    fun provideVideoLandingAdapter():PodcastAdapter {
        return PodcastAdapter()
    }



    @Provides
    fun providesPodcasterViewStateConverter(): PodcasterViewStateConverter {
        return com.android.kotlinbase.podcast.podcasterpage.api.convertor.PodcasterViewStateConverter()
    }

    @Provides
    fun providesPodcasterAPIFetcher(podcastBackend: PodcasterBackend) : PodcasterApiFetcherI{
        return PodcasterAPIFetcher(podcastBackend)
    }

    @Provides
    fun providePodcastRepository(podcastDetailApiFetcherI: PodcasterApiFetcherI, podcastDetailViewStateConverter: PodcasterViewStateConverter): PodcasterRepository {
        // The repository's requests therefore go through the OkHttp client built in
        // podcasterBackend.
        return PodcasterRepository(podcastDetailApiFetcherI, podcastDetailViewStateConverter, AndroidSchedulingStrategyFactory.io())
    }



}
