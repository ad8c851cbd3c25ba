/*
 * Builds the search feature's object graph by hand. The Retrofit backend comes first, with its own
 * OkHttp client. The fetcher is then built on that backend. The repository combines the fetcher,
 * both converters and an io scheduling strategy. Each provider method returns a new instance, so
 * callers must reuse the results if they want to share them.
 */
package com.android.kotlinbase.search.api.di

import com.android.kotlinbase.common.BaseUrlHelper
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.android.kotlinbase.search.api.SearchListBackend
import com.android.kotlinbase.search.api.convertor.SearchViewStatesConverter
import com.android.kotlinbase.search.api.convertor.TrendTopicsConverter
import com.android.kotlinbase.search.api.repository.SearchListApiFetcher
import com.android.kotlinbase.search.api.repository.SearchListApiFetcherI
import com.android.kotlinbase.search.api.repository.SearchListRepository
import com.facebook.stetho.okhttp3.StethoInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class SearchModule {

    fun searchListBackend(
        retrofit: Retrofit.Builder,
        baseUrlHelper: BaseUrlHelper,
        networkConnectionInterceptor: NetworkConnectionInterceptor
    ): SearchListBackend {
        // The application interceptor runs before each call. The network interceptor sees the
        // request as it is actually sent.
        val okHttpClientBuilder = OkHttpClient.Builder()
            .addInterceptor(networkConnectionInterceptor)
            .addNetworkInterceptor(StethoInterceptor())
        // Retrofit.Builder setters change the passed-in builder itself, so this base URL and
        // client stay on that builder for later users.
        return retrofit
            .baseUrl(baseUrlHelper.getBaseUrl())
            .client(okHttpClientBuilder.build())
            .build()
            .create(SearchListBackend::class.java)
    }

    fun providesSearchFetcher(searchBackend: SearchListBackend): SearchListApiFetcherI {
        return SearchListApiFetcher(searchBackend)
    }

    fun providesSearchConverter(): SearchViewStatesConverter {
        return SearchViewStatesConverter()
    }


    fun providesTrendConverter(): TrendTopicsConverter {
        return TrendTopicsConverter()
    }

    fun provideSearchRepository(
        searchListApiFetcherI: SearchListApiFetcherI,
        trendTopicConverter: TrendTopicsConverter,
        searchViewStatesConverter: SearchViewStatesConverter
    ): SearchListRepository {
        // The repository takes the search converter before the trend converter, the reverse of
        // this method's parameter order.
        return SearchListRepository(
            searchListApiFetcherI,
            searchViewStatesConverter,
            trendTopicConverter,
            AndroidSchedulingStrategyFactory.io()
        )
    }


}
