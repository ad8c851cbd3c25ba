/*
 * Dagger module that wires the podcast category detail screen's data chain: a Retrofit backend
 * with its own OkHttp client feeds the API fetcher, and the repository combines that fetcher with
 * the view-state converter (built from the database and ad configuration) and a scheduling
 * strategy. None of the providers has a scope annotation, so Dagger creates a fresh instance for
 * every injection.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage.di

import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.common.BaseUrlHelper
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.PodcastCategoryDetailBackend
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.convertor.PodcastCategoryDetailViewStateConverter
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.repository.PodcastCategoryDetailAPIFetcher
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.repository.PodcastCategoryDetailApiFetcherI
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.repository.PodcastCategoryDetailRepository
import com.android.kotlinbase.podcast.podcastcategorydetailpage.data.PodcastCategoryDetailAdapter
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.facebook.stetho.okhttp3.StethoInterceptor
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
class PodcastCategoryDetailModule {
    /**
     * client() sets this OkHttp client on the injected builder itself and returns it, so the
     * backend gets the network-connection interceptor as an application interceptor (run once per
     * call) and Stetho as a network interceptor (sees the request actually sent).
     */
    @Provides
    fun podcastCategoryDetailBackend(
        retrofit: Retrofit.Builder,
        baseUrlHelper: BaseUrlHelper, networkConnectionInterceptor: NetworkConnectionInterceptor
    ): PodcastCategoryDetailBackend =
        retrofit
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(networkConnectionInterceptor)
                    .addNetworkInterceptor(StethoInterceptor()).build()
            )
            .build()
            .create(PodcastCategoryDetailBackend::class.java)

    /**
     * Unscoped, so each injection point receives its own adapter instance.
     */
    @Provides
    fun providePodcastCategoryDetailAdapter(): PodcastCategoryDetailAdapter =
        PodcastCategoryDetailAdapter()

    @Provides
    fun providePodcastCategoryDetailRepository(
        podcastDetailApiFetcherI: PodcastCategoryDetailApiFetcherI, podcastDetailViewStateConverter: PodcastCategoryDetailViewStateConverter
    ): PodcastCategoryDetailRepository =
        PodcastCategoryDetailRepository(
            podcastDetailApiFetcherI, podcastDetailViewStateConverter, AndroidSchedulingStrategyFactory.io()
        )

    /**
     * Binds the fetcher interface to the Retrofit-backed implementation that the repository
     * provider consumes.
     */
    @Provides
    fun providesPodcastCategoryDetailAPIFetcher(podcastBackend: PodcastCategoryDetailBackend): PodcastCategoryDetailApiFetcherI =
        PodcastCategoryDetailAPIFetcher(podcastBackend)

    @Provides
    fun providesPodcastCategoryDetailViewStateConverter(mireVanDataBase: MireVanDataBase, adsConfiguration: AdsConfiguration) =
        PodcastCategoryDetailViewStateConverter(mireVanDataBase, adsConfiguration)
}
