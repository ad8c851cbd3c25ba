/*
 * Builds the photo landing feature's objects by hand. It makes a Retrofit PhotoBackend over its
 * own OkHttp client, a fetcher that wraps that backend, a view-state converter built from the ad
 * configuration, and a repository that joins the fetcher and the converter. The backend has to
 * exist before the fetcher, and the fetcher and converter have to exist before the repository.
 */
package com.android.kotlinbase.photolanding.di

import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.common.BaseUrlHelper
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor
import com.android.kotlinbase.photolanding.api.PhotoBackend
import com.android.kotlinbase.photolanding.api.converter.PhotoLandingViewStatesConverter
import com.android.kotlinbase.photolanding.api.repository.PhotoApiFetcher
import com.android.kotlinbase.photolanding.api.repository.PhotoApiFetcherI
import com.android.kotlinbase.photolanding.api.repository.PhotoRepository
import com.android.kotlinbase.photolanding.data.PhotoLandingAdapter
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.facebook.stetho.okhttp3.StethoInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class PhotoLandingModule {

  fun photoLandingBackend(
    retrofit: Retrofit.Builder,
    baseUrlHelper: BaseUrlHelper,
    networkConnectionInterceptor: NetworkConnectionInterceptor
  ): PhotoBackend {
    // The connection interceptor is an application interceptor, so it runs once per call. Stetho
    // is added as a network interceptor, so it sees each request as it actually goes over the
    // wire.
    val client = OkHttpClient.Builder()
        .addInterceptor(networkConnectionInterceptor)
        .addNetworkInterceptor(StethoInterceptor()).build()
    // Retrofit.Builder setters change the supplied builder itself, so this base URL and client
    // stay on it for any later build from the same builder.
    return retrofit.baseUrl(baseUrlHelper.getBaseUrl())
        .client(client)
        .build()
        .create(PhotoBackend::class.java)
  }

  fun providePhotoLandingAdapter(): PhotoLandingAdapter {
    return PhotoLandingAdapter()
  }

  fun providePhotoRepository(
    photoApiFetcherI: PhotoApiFetcherI,
    photoLandingViewStatesConverter: PhotoLandingViewStatesConverter
  ): PhotoRepository =
    PhotoRepository(photoApiFetcherI, photoLandingViewStatesConverter,
        AndroidSchedulingStrategyFactory.io())

  fun providesPhotoFetcher(photoBackend: PhotoBackend): PhotoApiFetcherI =
    PhotoApiFetcher(photoBackend)

  fun providesPhotoLandingVSConverter(adsConfiguration: AdsConfiguration):
      PhotoLandingViewStatesConverter {
    return PhotoLandingViewStatesConverter(adsConfiguration)
  }

}
