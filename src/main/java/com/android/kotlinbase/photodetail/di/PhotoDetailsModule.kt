/*
 * Builds the photo detail data chain. An OkHttp client with a connection-check interceptor and a
 * Stetho network interceptor backs a Retrofit implementation of PhotoDetailBackend. The fetcher
 * wraps that backend, and the repository joins the fetcher, the view-state converter and the io
 * scheduling strategy. Each provider takes the previous one's result, so they must be built as
 * backend, then fetcher, then repository.
 */
package com.android.kotlinbase.photodetail.di

import com.android.kotlinbase.common.BaseUrlHelper
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor
import com.android.kotlinbase.photodetail.api.PhotoDetailBackend
import com.android.kotlinbase.photodetail.api.converter.PhotoDetailsViewStatesConverter
import com.android.kotlinbase.photodetail.api.repository.PhotoDetailRepository
import com.android.kotlinbase.photodetail.api.repository.PhotoDetailsApiFetcher
import com.android.kotlinbase.photodetail.api.repository.PhotoDetailsApiFetcherI
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.facebook.stetho.okhttp3.StethoInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class PhotoDetailsModule {

    fun photoDetailBackend(
        retrofit: Retrofit.Builder, baseUrlHelper: BaseUrlHelper,
        networkConnectionInterceptor: NetworkConnectionInterceptor
    ): PhotoDetailBackend {
        // addInterceptor runs once per call before any network work, while addNetworkInterceptor
        // runs around each real network exchange, redirects included.
        val client = OkHttpClient.Builder()
            .addInterceptor(networkConnectionInterceptor)
            .addNetworkInterceptor(StethoInterceptor())
            .build()
        // The base URL is read from BaseUrlHelper every time this provider runs, and the client
        // above is set on the builder that was passed in.
        return retrofit
            .baseUrl(baseUrlHelper.getBaseUrl())
            .client(client)
            .build()
            .create(PhotoDetailBackend::class.java)
    }

    fun providesPhotoDetailsVSConverter(): PhotoDetailsViewStatesConverter {
        return PhotoDetailsViewStatesConverter()
    }

    fun providesPhotoDetailsFetcher(photoBackend: PhotoDetailBackend): PhotoDetailsApiFetcherI = PhotoDetailsApiFetcher(photoBackend)

    /**
     * The repository gets AndroidSchedulingStrategyFactory.io() as its scheduling strategy; no
     * caller chooses it.
     */
    fun providePhotoDetailRepository(
        photoDetailApiFetcherI: PhotoDetailsApiFetcherI,
        photoDetailsViewStatesConverter: PhotoDetailsViewStatesConverter
    ) =
        PhotoDetailRepository(
            photoDetailApiFetcherI,
            photoDetailsViewStatesConverter,
            AndroidSchedulingStrategyFactory.io()
        )
}
