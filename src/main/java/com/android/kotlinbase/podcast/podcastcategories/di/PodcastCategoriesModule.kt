/*
 * Wires the podcast-categories network and data layer by hand, with each method building one piece
 * from the pieces passed to it. The backend is a Retrofit proxy on an OkHttp client. The fetcher
 * wraps that backend. The repository combines the fetcher, the view-state converter and an IO
 * scheduling strategy. So callers must build them in that order: backend, then fetcher, then
 * repository. The converter and adapter take no inputs, and a new instance comes back on every
 * call.
 */
package com.android.kotlinbase.podcast.podcastcategories.di

import com.android.kotlinbase.common.BaseUrlHelper
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor
import com.android.kotlinbase.podcast.podcastcategories.api.PodcastCategoriesBackend
import com.android.kotlinbase.podcast.podcastcategories.api.convertor.PodcastCategoriesViewStateConverter
import com.android.kotlinbase.podcast.podcastcategories.api.repository.PodcastCategoryAPIFetcher
import com.android.kotlinbase.podcast.podcastcategories.api.repository.PodcastCategoryAPIFetcherI
import com.android.kotlinbase.podcast.podcastcategories.api.repository.PodcastCategoryRepository
import com.android.kotlinbase.podcast.podcastcategories.data.PodcastCategoriesMainAdapter
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.facebook.stetho.okhttp3.StethoInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class PodcastCategoriesModule {

    // -=-=-=-=-=-=-=-=-=-=-=-=
    // API
    // -=-=-=-=-=-=-=-=-=-=-=-=

    fun PodcastCategoriesBackend(
        retrofit: Retrofit.Builder
        ,baseUrlHelper: BaseUrlHelper, networkConnectionInterceptor: NetworkConnectionInterceptor
    ):PodcastCategoriesBackend{
        // The passed builder must already carry a base URL, because `Retrofit.build()` throws
        // without one. `networkConnectionInterceptor` runs as an application interceptor, once per
        // call, while Stetho sees each request actually sent on the network. A new `OkHttpClient`
        // is built on every call.
        return retrofit.client(OkHttpClient.Builder().addInterceptor(networkConnectionInterceptor)
            .addNetworkInterceptor(StethoInterceptor()).build()).build().create(
            PodcastCategoriesBackend::class.java
        )
    }

    fun providesPodcastCategoriesViewStateConverter() =
        PodcastCategoriesViewStateConverter()

    /**
     * The returned interface is what the repository below expects as its first argument.
     */
    fun providesPodcastCategoriesAPIFetcher(podcastBackend: PodcastCategoriesBackend):
        PodcastCategoryAPIFetcherI =
        PodcastCategoryAPIFetcher(
            podcastBackend
        )

    /**
     * The repository gets `AndroidSchedulingStrategyFactory.io()`, so it is handed the IO
     * scheduling strategy rather than choosing one itself.
     */
    fun PodcastCategoryRepository(
        podcastDetailApiFetcherI: PodcastCategoryAPIFetcherI,
        podcastDetailViewStateConverter: PodcastCategoriesViewStateConverter
    ):
        PodcastCategoryRepository = PodcastCategoryRepository(
            podcastDetailApiFetcherI
            ,podcastDetailViewStateConverter
            ,AndroidSchedulingStrategyFactory.io()
        )

    // -=-=-=-=-=-=-=-=-=-=-=-=
    // Adapter
    // -=-=-=-=-=-=-=-=-=-=-=-=

    fun providePodcastCategoriesMainAdapter() = PodcastCategoriesMainAdapter()

}
