/*
 * Wires the article screen's data path: a Retrofit ArticleBackend wrapped in ArticleApiFetcherI,
 * and the three view-state converters, all handed to ArticleRepository. The detail adapter is
 * supplied alongside them. Every provider builds a new object on each call.
 */
package com.android.kotlinbase.articlerevamp.di

import com.android.kotlinbase.articlerevamp.adapter.ArticleRevampDetailAdapter
import com.android.kotlinbase.articlerevamp.api.ArticleBackend
import com.android.kotlinbase.articlerevamp.converter.ArticleViewStateConverter
import com.android.kotlinbase.articlerevamp.converter.ArticleViewStateDBConverter
import com.android.kotlinbase.articlerevamp.converter.WidgetViewStateConverter
import com.android.kotlinbase.articlerevamp.repository.ArticleApiFetcher
import com.android.kotlinbase.articlerevamp.repository.ArticleApiFetcherI
import com.android.kotlinbase.articlerevamp.repository.ArticleRepository
import com.android.kotlinbase.common.BaseUrlHelper
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.facebook.stetho.okhttp3.StethoInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class ArticleRevampModule {

    fun articleBackend(
        retrofit: Retrofit.Builder, baseUrlHelper: BaseUrlHelper,
        networkConnectionInterceptor: NetworkConnectionInterceptor
    ): ArticleBackend {
        // The connection interceptor is an application interceptor and runs once per call. Stetho
        // is added as a network interceptor, so it sees each request as it goes out on the wire.
        val client = OkHttpClient.Builder()
            .addInterceptor(networkConnectionInterceptor)
            .addNetworkInterceptor(StethoInterceptor())
            .build()
        // baseUrl and client are set on the passed-in builder itself, so they remain on that
        // builder after this call.
        return retrofit
            .baseUrl(baseUrlHelper.getBaseUrl())
            .client(client)
            .build()
            .create(ArticleBackend::class.java)
    }

    fun provideArticleFetcherImpl(articleBackend: ArticleBackend): ArticleApiFetcher =
        ArticleApiFetcherI(articleBackend)

    fun provideArticleViewStateConverter() = ArticleViewStateConverter()

    fun provideArticleViewStateDBConverter() = ArticleViewStateDBConverter()

    fun provideWidgetConverter() = WidgetViewStateConverter()

    fun provideArticleDetailsAdapter() = ArticleRevampDetailAdapter()

    /**
     * The scheduling strategy comes from AndroidSchedulingStrategyFactory.io() here, not from the
     * caller.
     */
    fun provideArticleRepository(
        articleApiFetcher: ArticleApiFetcher,
        articleViewStateConverter: ArticleViewStateConverter,
        articleViewStateDBConverter: ArticleViewStateDBConverter,
        widgetViewStateConverter: WidgetViewStateConverter
    ) = ArticleRepository(
        articleApiFetcher,
        articleViewStateConverter,
        articleViewStateDBConverter,
        AndroidSchedulingStrategyFactory.io(),
        widgetViewStateConverter
    )
}
