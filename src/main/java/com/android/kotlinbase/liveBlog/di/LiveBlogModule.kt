/*
 * Builds the live blog's objects: a Retrofit service for the backend, the adapter, the state
 * converter, the fetcher and the repository. Data flows from the backend through the fetcher into
 * the repository, which uses the converter and runs its work on the IO scheduling strategy. The
 * backend must therefore exist before the fetcher, and the fetcher and converter before the
 * repository.
 */
package com.android.kotlinbase.liveBlog.di

import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.common.BaseUrlHelper
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.liveBlog.adapter.LiveBlogAdapter
import com.android.kotlinbase.liveBlog.api.LiveBlogBackend
import com.android.kotlinbase.liveBlog.api.converter.LiveBlogStateConverter
import com.android.kotlinbase.liveBlog.api.repository.LiveBlogApiFetcherI
import com.android.kotlinbase.liveBlog.api.repository.LiveBlogRepository
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.facebook.stetho.okhttp3.StethoInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class LiveBlogModule {

    fun liveBlogBackend(
        retrofit: Retrofit.Builder,
        baseUrlHelper: BaseUrlHelper,
        networkConnectionInterceptor: NetworkConnectionInterceptor
    ): LiveBlogBackend {

        // The connection interceptor is an application interceptor, so it runs once per call
        // before any connection is made. The Stetho interceptor is a network interceptor, so it
        // sees each request as it is sent on the network.
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(networkConnectionInterceptor)
            .addNetworkInterceptor(StethoInterceptor())
            .build()

        // The client and the Gson converter are set on the builder that was passed in, so that
        // builder keeps them after this method returns.
        retrofit.client(httpClient)

        val client = retrofit
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return client.create(LiveBlogBackend::class.java)
    }

    fun provideLiveBlogDetailsAdapter(mireVanDataBase: MireVanDataBase): LiveBlogAdapter {
        return LiveBlogAdapter(mireVanDataBase)
    }

    fun provideLiveBlogViewStateConverter(adsConfiguration: AdsConfiguration): LiveBlogStateConverter {
        return LiveBlogStateConverter(adsConfiguration)
    }

    fun provideLiveBlogFetcherImpl(liveBlogBackend: LiveBlogBackend): LiveBlogApiFetcherI {
        return LiveBlogApiFetcherI(liveBlogBackend)
    }

    fun provideLiveBlogRepository(
        liveBlogApiFetcher: LiveBlogApiFetcherI,
        liveBlogStateConverter: LiveBlogStateConverter
    ): LiveBlogRepository {
        return LiveBlogRepository(
            liveBlogApiFetcher,
            liveBlogStateConverter,
            AndroidSchedulingStrategyFactory.io()
        )
    }
}
