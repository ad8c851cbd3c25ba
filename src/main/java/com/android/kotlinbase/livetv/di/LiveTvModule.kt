/*
 * Builds the live TV objects by hand: two Retrofit services, a fetcher that wraps both, four state
 * converters, two list adapters and a repository. The repository provider takes the fetcher and
 * the four converters and adds an IO scheduling strategy, so it needs the outputs of the other
 * providers first. Both service providers set up the same kind of client and differ only in the
 * interface they create.
 */
package com.android.kotlinbase.livetv.di

import com.android.kotlinbase.common.BaseUrlHelper
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor
import com.android.kotlinbase.livetv.api.LiveTvBackend
import com.android.kotlinbase.livetv.api.LiveTvbackendBase
import com.android.kotlinbase.livetv.api.converter.LiveProgramsStateConverter
import com.android.kotlinbase.livetv.api.converter.LiveTvViewStateConverter
import com.android.kotlinbase.livetv.api.converter.RelatedVideosStateConvereter
import com.android.kotlinbase.livetv.api.converter.WidgetViewStateConverter
import com.android.kotlinbase.livetv.api.repository.LiveTvApiFetcher
import com.android.kotlinbase.livetv.api.repository.LiveTvApiFetcherI
import com.android.kotlinbase.livetv.api.repository.LiveTvRepository
import com.android.kotlinbase.livetv.data.LiveTvAdapter
import com.android.kotlinbase.livetv.data.RelatedVideosAdapter
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.facebook.stetho.okhttp3.StethoInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class LiveTvModule {

    @Suppress("unused")
    fun providesLiveTvFetcher(
        liveTvBackend: LiveTvBackend,
        liveTvbackendBase: LiveTvbackendBase
    ): LiveTvApiFetcherI {
        // The fetcher needs both services, so liveTvBackend and liveTvBackend12 must be called
        // before this one.
        return LiveTvApiFetcher(liveTvBackend, liveTvbackendBase)

    }

    @Suppress("unused")
    fun providesLiveTvViewStateConverter(): LiveTvViewStateConverter {
        return LiveTvViewStateConverter()
    }

    @Suppress("unused")
    fun providesLiveRelatedVideosLsit(): RelatedVideosStateConvereter {
        return RelatedVideosStateConvereter()
    }
    @Suppress("unused")
    fun providesLiveTvProgramsViewState(): LiveProgramsStateConverter {
        return LiveProgramsStateConverter()
    }



    @Suppress("unused")
    fun liveTvBackend(
        retrofit: Retrofit.Builder,
        baseUrlHelper: BaseUrlHelper,
        networkConnectionInterceptor: NetworkConnectionInterceptor
    ): LiveTvBackend {
        // Each call sets the base URL and a newly built OkHttpClient on the passed builder before
        // building, so a builder shared with liveTvBackend12 is overwritten rather than combined.
        // The connection interceptor is added as an application interceptor, which OkHttp runs
        // once per call before connecting, while Stetho runs as a network interceptor on the
        // request actually sent.
        return retrofit
            .baseUrl(baseUrlHelper.getBaseUrl())
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(networkConnectionInterceptor)
                    .addNetworkInterceptor(StethoInterceptor())
                    .build()
            )
            .build()
            .create(LiveTvBackend::class.java)
    }

    fun provideLiveTvAdapter(): LiveTvAdapter {
        return LiveTvAdapter()
    }

    fun provideLiveTvRepository(
        liveTvApiFetcherI: LiveTvApiFetcherI,
        liveTvViewStateConverter: LiveTvViewStateConverter,
        liveProgramsStateConverter: LiveProgramsStateConverter,
        relatedVideosStateConvereter: RelatedVideosStateConvereter,
        widgetViewStateConverter: WidgetViewStateConverter,
    ): LiveTvRepository {
        // Converters are passed by position, and the last argument makes the repository use the IO
        // scheduling strategy from AndroidSchedulingStrategyFactory.
        return LiveTvRepository(
            liveTvApiFetcherI,
            liveTvViewStateConverter,
            liveProgramsStateConverter,
            relatedVideosStateConvereter,
            widgetViewStateConverter,
            AndroidSchedulingStrategyFactory.io()
        )
    }

    fun provideRelatedVideos(): RelatedVideosAdapter {
        return RelatedVideosAdapter()
    }


    fun provideWidget(): WidgetViewStateConverter {
        return WidgetViewStateConverter()
    }

    fun liveTvBackend12(
        retrofit: Retrofit.Builder,
        baseUrlHelper: BaseUrlHelper,
        networkConnectionInterceptor: NetworkConnectionInterceptor
    ): LiveTvbackendBase {
        // Same setup as liveTvBackend, but it creates LiveTvbackendBase, and each call gets its
        // own OkHttpClient.
        return retrofit
            .baseUrl(baseUrlHelper.getBaseUrl())
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(networkConnectionInterceptor)
                    .addNetworkInterceptor(StethoInterceptor())
                    .build()
            )
            .build()
            .create(LiveTvbackendBase::class.java)
    }

}
