/*
 * Builds the notification hub objects by hand. notificationBackEnd creates the HubBackend service,
 * providesNotificationFetcher wraps it in a NotificationApiFetcher, and
 * provideNotificationRepository joins that fetcher with a NotificationViewStateConverter and an IO
 * scheduling strategy. So the backend must exist before the fetcher, and the fetcher and converter
 * before the repository.
 */
package com.android.kotlinbase.notificationhub.di

import com.android.kotlinbase.common.BaseUrlHelper
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor
import com.android.kotlinbase.notificationhub.NotificationHubAdapter
import com.android.kotlinbase.notificationhub.api.HubBackend
import com.android.kotlinbase.notificationhub.api.NotificationApiFetcher
import com.android.kotlinbase.notificationhub.api.NotificationApiFetcherInterface
import com.android.kotlinbase.notificationhub.api.NotificationRepository
import com.android.kotlinbase.notificationhub.api.NotificationViewStateConverter
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.facebook.stetho.okhttp3.StethoInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Suppress("unused")
class NotificationModule {
    fun provideNotificationRepository(notificationApiFetcherInterface: NotificationApiFetcherInterface, notificationViewStateConverter: NotificationViewStateConverter): NotificationRepository {
        // The scheduling strategy is fixed here rather than passed in, so every repository built
        // by this method uses AndroidSchedulingStrategyFactory.io().
        return NotificationRepository(notificationApiFetcherInterface, notificationViewStateConverter, AndroidSchedulingStrategyFactory.io())
    }

    fun provideVideoDatailAdapter(): NotificationHubAdapter {
        return NotificationHubAdapter()
    }

    fun providesNotificationFetcher(hubBackend: HubBackend): NotificationApiFetcherInterface {
        return NotificationApiFetcher(hubBackend)
    }

    fun providesNotificationViewStateConverter(): NotificationViewStateConverter {
        return NotificationViewStateConverter()
    }

    fun notificationBackEnd(retrofit: Retrofit.Builder, baseUrlHelper: BaseUrlHelper, networkConnectionInterceptor: NetworkConnectionInterceptor): HubBackend {
        // The connection interceptor is added as an application interceptor, while Stetho is a
        // network interceptor that sees each request actually sent over the network.
        val okHttpClient = OkHttpClient.Builder().addInterceptor(networkConnectionInterceptor).addNetworkInterceptor(StethoInterceptor()).build()
        val hubRetrofit = retrofit.client(okHttpClient).build()
        return hubRetrofit.create(HubBackend::class.java)
    }

}
