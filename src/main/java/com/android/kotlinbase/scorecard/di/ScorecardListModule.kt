/*
 * Builds the scorecard dependency chain by hand: a Retrofit ScoreCardBackend, a fetcher wrapping
 * it, the view-state converter, and a repository that combines the fetcher and converter with an
 * IO scheduling strategy. The backend must exist before the fetcher, and both the fetcher and the
 * converter feed the repository.
 */
package com.android.kotlinbase.scorecard.di

import com.android.kotlinbase.common.BaseUrlHelper
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.android.kotlinbase.scorecard.api.ScoreCardBackend
import com.android.kotlinbase.scorecard.api.repository.ScorecardApiFetcher
import com.android.kotlinbase.scorecard.api.repository.ScorecardApiFetcherI
import com.android.kotlinbase.scorecard.api.repository.ScorecardRepository
import com.android.kotlinbase.scorecard.converter.ScorecardViewStatesConverter
import com.facebook.stetho.okhttp3.StethoInterceptor

import okhttp3.OkHttpClient

import retrofit2.Retrofit

class ScorecardListModule {

    fun scorecardListBackend(
        retrofit: Retrofit.Builder,
        baseUrlHelper: BaseUrlHelper,
        networkConnectionInterceptor: NetworkConnectionInterceptor
    ): ScoreCardBackend {
        // Sets a new OkHttpClient on the supplied builder. The connection interceptor runs as an
        // application interceptor, while Stetho's interceptor runs at network level and sees each
        // request actually sent.
        return retrofit
            .client(OkHttpClient.Builder()
                .addInterceptor(networkConnectionInterceptor)
                .addNetworkInterceptor(StethoInterceptor())
                .build())
            .build()
            .create(ScoreCardBackend::class.java)
    }

    fun provideScorecardListFetcher(scoreCardBackend: ScoreCardBackend): ScorecardApiFetcherI {
        return ScorecardApiFetcher(scoreCardBackend)
    }

    fun provideScorecardListRepository(scorecardApiFetcherI: ScorecardApiFetcherI,
                                       scorecardViewStatesConverter: ScorecardViewStatesConverter
    ): ScorecardRepository {
        // The scheduling strategy is fixed here to AndroidSchedulingStrategyFactory.io(); callers
        // of this method cannot supply another.
        return ScorecardRepository(scorecardApiFetcherI, scorecardViewStatesConverter, AndroidSchedulingStrategyFactory.io())
    }

    fun provideScorecardListVSConverter(): ScorecardViewStatesConverter {
        return ScorecardViewStatesConverter()
    }


}
