/*
 * Wires up the custom notification category feature. It builds an HTTP backend, wraps that backend
 * in a fetcher, and then builds a repository from the fetcher and a converter. The repository runs
 * its work on the io scheduling strategy. Each factory method takes what it needs as parameters,
 * so the callers must build the backend first, then the fetcher, then the repository.
 */
package com.android.kotlinbase.settings.customNotification.api.di

import com.android.kotlinbase.common.BaseUrlHelper
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.android.kotlinbase.settings.customNotification.api.CustomNotiBackend
import com.android.kotlinbase.settings.customNotification.api.repository.CustomNotiApiFetcherI
import com.android.kotlinbase.settings.customNotification.api.repository.CustomNotiListFetcher
import com.android.kotlinbase.settings.customNotification.api.repository.CustomNotiListRepository
import com.android.kotlinbase.settings.customNotification.convertor.CustomNotiViewStatesConverter
import com.facebook.stetho.okhttp3.StethoInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class CustomNotiModule {

    fun customListBackend(retrofit: Retrofit.Builder, baseUrlHelper: BaseUrlHelper, networkConnectionInterceptor: NetworkConnectionInterceptor): CustomNotiBackend {
        // The connection interceptor is added at application level, so it runs once per call.
        // Stetho is added as a network interceptor, so it sees each actual request that goes out,
        // including redirects.
        val client = OkHttpClient.Builder()
            .addInterceptor(networkConnectionInterceptor)
            .addNetworkInterceptor(StethoInterceptor())
            .build()
        // The base URL is read from the helper each time this method runs.
        return retrofit
            .baseUrl(baseUrlHelper.getBaseUrl())
            .client(client)
            .build()
            .create(CustomNotiBackend::class.java)
    }

    fun provideSearchRepository(
        customNotiApiFecherI: CustomNotiApiFetcherI,
        customNotiViewStatesConverter: CustomNotiViewStatesConverter
    )
            : CustomNotiListRepository {
        // The io scheduling strategy is fixed here, so this method gives callers no way to choose
        // another scheduler.
        return CustomNotiListRepository(customNotiApiFecherI, customNotiViewStatesConverter, AndroidSchedulingStrategyFactory.io())
    }

    fun providesSearchFetcher(customNotiBackend: CustomNotiBackend): CustomNotiApiFetcherI {

        return CustomNotiListFetcher(customNotiBackend)
    }

    fun providesTrendConverter(): CustomNotiViewStatesConverter {
        return CustomNotiViewStatesConverter()
    }

}
