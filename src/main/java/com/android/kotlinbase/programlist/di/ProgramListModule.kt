/*
 * Dagger module that builds the program-list chain: an OkHttp client with the connection
 * interceptor and a Stetho network interceptor backs a Retrofit ProgramListBackend, a
 * ProgramListFetcher wraps that backend, and ProgramRepository combines the fetcher with the
 * view-state converter on the io scheduling strategy. Dagger works out the build order from the
 * parameter types. No method carries a scope annotation, so each injection calls the provider
 * again and gets a new instance.
 */
package com.android.kotlinbase.programlist.di

import com.android.kotlinbase.common.BaseUrlHelper
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor
import com.android.kotlinbase.programlist.api.ProgramListBackend
import com.android.kotlinbase.programlist.api.converter.VideoListingViewStateConverter
import com.android.kotlinbase.programlist.api.repository.ProgramListFetcher
import com.android.kotlinbase.programlist.api.repository.ProgramListFetcherI
import com.android.kotlinbase.programlist.api.repository.ProgramRepository
import com.android.kotlinbase.programlist.data.VideoListAdapter
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.facebook.stetho.okhttp3.StethoInterceptor
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
class ProgramListModule {

    @Provides
    fun provideVideListingAdapter() = VideoListAdapter()

    @Provides
    fun videoBackend(retrofit: Retrofit.Builder, baseUrlHelper: BaseUrlHelper, networkConnectionInterceptor: NetworkConnectionInterceptor): ProgramListBackend {
        // Application interceptors run before network interceptors, so the connection interceptor
        // sees each call first, and Stetho sees only the requests that actually go to the network.
        val okhttpClient = OkHttpClient.Builder().addInterceptor(networkConnectionInterceptor).addNetworkInterceptor(StethoInterceptor()).build()
        // The base URL and this client are set on the injected builder before build, so the
        // created backend resolves its relative paths against getBaseUrl.
        return retrofit.baseUrl(baseUrlHelper.getBaseUrl()).client(okhttpClient).build().create(ProgramListBackend::class.java)
    }


    @Provides
    fun providesVideoFetcher(programListBackend: ProgramListBackend): ProgramListFetcherI = ProgramListFetcher(programListBackend)

    @Provides
    fun provideVideoRepository(programListFetcherI: ProgramListFetcherI, programConvereter: VideoListingViewStateConverter): ProgramRepository = ProgramRepository(programListFetcherI, programConvereter, AndroidSchedulingStrategyFactory.io())


    @Provides
    fun providesVideoLandingViewStateConverter(): VideoListingViewStateConverter = VideoListingViewStateConverter()



}
