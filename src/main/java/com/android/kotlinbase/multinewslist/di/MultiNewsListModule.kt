/*
 * Builds the category-loading chain by hand. homeSession makes the Retrofit backend on its own
 * OkHttp client, that backend feeds the fetcher, and the fetcher and converter together feed the
 * repository. Each provider takes the previous one's result, so they must be called in that order.
 * None of them caches, so every call returns a new instance.
 */
package com.android.kotlinbase.multinewslist.di

import com.android.kotlinbase.common.network.NetworkConnectionInterceptor
import com.android.kotlinbase.multinewslist.MultiNewsListBackend
import com.android.kotlinbase.multinewslist.converter.MultiNewsListConverter
import com.android.kotlinbase.multinewslist.repository.MultiNewsListApiFetcher
import com.android.kotlinbase.multinewslist.repository.MultiNewsListRepository
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.facebook.stetho.okhttp3.StethoInterceptor

import okhttp3.OkHttpClient

import retrofit2.Retrofit

class MultiNewsListModule {

    fun homeSession(retrofit: Retrofit.Builder, networkConnectionInterceptor: NetworkConnectionInterceptor): MultiNewsListBackend {
        // The connectivity interceptor is an application interceptor, so it runs once per call
        // before any network work. Stetho is added as a network interceptor, so it sees the actual
        // request and response.
        val okHttpClient = OkHttpClient.Builder().addInterceptor(networkConnectionInterceptor)
            .addNetworkInterceptor(StethoInterceptor())
            .build()
        return retrofit.client(okHttpClient).build().create(MultiNewsListBackend::class.java)
    }

    fun provideMultiNewsListFetcher(multiNewsListBackend: MultiNewsListBackend): MultiNewsListApiFetcher {
        return MultiNewsListApiFetcher(multiNewsListBackend)
    }

    fun provideMultiNewsListLandingConverter(): MultiNewsListConverter {
        return MultiNewsListConverter()
    }

    fun provideMultiNewsListRepo(
        multiNewsListApiFetcher: MultiNewsListApiFetcher,
        multiNewsListConverter: MultiNewsListConverter
    ): MultiNewsListRepository {
        // Results are delivered through the io scheduling strategy from the shared factory.
        return MultiNewsListRepository(
            multiNewsListApiFetcher,
            multiNewsListConverter,
            AndroidSchedulingStrategyFactory.io()
        )
    }
}
