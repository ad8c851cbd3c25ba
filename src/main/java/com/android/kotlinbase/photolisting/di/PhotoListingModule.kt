/*
 * Assembles the photo-listing data chain by hand. A Retrofit backend is built over its own OkHttp
 * client, a fetcher wraps that backend, a converter takes the ads configuration, and a repository
 * combines fetcher and converter on the IO scheduler. Callers must build the backend before the
 * fetcher, and the fetcher and converter before the repository. No state is kept between calls, so
 * each method returns a new object.
 */
package com.android.kotlinbase.photolisting.di

import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.common.BaseUrlHelper
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor
import com.android.kotlinbase.photolisting.api.PhotoListBackend
import com.android.kotlinbase.photolisting.api.converter.PhotoListViewStatesConverter
import com.android.kotlinbase.photolisting.api.repository.PhotoListApiFetcher
import com.android.kotlinbase.photolisting.api.repository.PhotoListApiFetcherI
import com.android.kotlinbase.photolisting.api.repository.PhotoListRepository
import com.android.kotlinbase.photolisting.data.PhotoListingAdapter
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.facebook.stetho.okhttp3.StethoInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class PhotoListingModule {


    fun photoListBackend(
        retrofit: Retrofit.Builder,
        baseUrlHelper: BaseUrlHelper,
        networkConnectionInterceptor: NetworkConnectionInterceptor
    ): PhotoListBackend {
        // The connection interceptor runs as an application interceptor, once per call. Stetho is
        // a network interceptor, so it sees the request actually sent over the wire.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(networkConnectionInterceptor)
            .addNetworkInterceptor(StethoInterceptor())
            .build()

        // The base URL is read on each call, so a changed value reaches only backends built
        // afterwards.
        val baseUrl = baseUrlHelper.getBaseUrl()
        val retrofitInner = retrofit.baseUrl(baseUrl).client(okHttpClient).build()
        return retrofitInner.create(PhotoListBackend::class.java)
    }

    fun providePhotoListAdapter() = PhotoListingAdapter()


    fun providesPhotoListFetcher(photoBackend: PhotoListBackend): PhotoListApiFetcherI {
        return PhotoListApiFetcher(photoBackend)
    }

    fun providesPhotoListVSConverter(adsConfiguration: AdsConfiguration): PhotoListViewStatesConverter {
        return PhotoListViewStatesConverter(
            adsConfiguration
        )
    }

    fun providePhotoListRepository(
        photoListApiFetcherI: PhotoListApiFetcherI,
        photoListViewStatesConverter: PhotoListViewStatesConverter
    ): PhotoListRepository {
        // Repository work is scheduled on the IO scheduler from the Android scheduling factory.
        return PhotoListRepository(
            photoListApiFetcherI, photoListViewStatesConverter, AndroidSchedulingStrategyFactory.io()
        )
    }
}
