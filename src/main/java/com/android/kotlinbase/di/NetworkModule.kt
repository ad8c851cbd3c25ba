/*
 * Supplies the HTTP stack: an OkHttp client and a Moshi instance feed a Retrofit.Builder whose
 * base URL comes from BaseUrlHelper. None of the providers are scoped, so each injection point
 * gets fresh instances.
 */
package com.android.kotlinbase.di

import com.android.kotlinbase.common.BaseUrlHelper
import com.android.kotlinbase.common.BaseUrlUtil

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

import com.squareup.moshi.Moshi

@Module()
object NetworkModule {


    @Provides
    internal fun provideOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        val logging = HttpLoggingInterceptor()

        // Only the read timeout is raised, to 30 seconds; the connect and write timeouts keep
        // OkHttp's defaults.
        builder.readTimeout(30, TimeUnit.SECONDS)
        return builder.build()
    }

    @Provides
    fun moshi(): Moshi {
        return Moshi.Builder()
            .build()
    }

    @Provides
    @Named("builder")
    fun provideRetrofitBuilder(
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        baseUrlHelper: BaseUrlHelper
    ): Retrofit.Builder {
        return Retrofit.Builder()
            .baseUrl(baseUrlHelper.getBaseUrl())
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    }

    @Provides
    fun provideBaseUrlHelper(): BaseUrlHelper {
        return BaseUrlUtil()
    }
}
