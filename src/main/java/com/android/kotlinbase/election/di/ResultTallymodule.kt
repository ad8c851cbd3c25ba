/*
 * Supplies Dagger bindings for the result tally code: list adapters, converters, the Retrofit API,
 * its fetcher and the repository that joins them. The API is built from an injected
 * Retrofit.Builder and wrapped by ResultTallyApiFetcher. That fetcher, the four converters and an
 * IO scheduling strategy are then passed to ResultTallyRepository. Providers without a scope
 * annotation return a new instance for each injection.
 */
package com.android.kotlinbase.election.di

import com.android.kotlinbase.common.BaseUrlHelper
import com.android.kotlinbase.election.adapter.BFListAdapter
import com.android.kotlinbase.election.adapter.ResultTallyAdapter
import com.android.kotlinbase.election.api.ResultTallyBackend
import com.android.kotlinbase.election.api.converter.BigFightConverter
import com.android.kotlinbase.election.api.converter.KeyCandidateConverter
import com.android.kotlinbase.election.api.converter.ResultTallyConverter
import com.android.kotlinbase.election.api.converter.ResultTallyStatesConverter
import com.android.kotlinbase.election.api.model.BFItemModel
import com.android.kotlinbase.election.api.model.PartyDetail
import com.android.kotlinbase.election.api.repostory.ResultTallyApiFetcher
import com.android.kotlinbase.election.api.repostory.ResultTallyApiFetcherI
import com.android.kotlinbase.election.api.repostory.ResultTallyRepository
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.facebook.stetho.okhttp3.StethoInterceptor
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ResultTallymodule {
    @Provides
    fun provideResultTallyAdapter(partyList: List<PartyDetail>,totalSeat:Int): ResultTallyAdapter {
        return ResultTallyAdapter(partyList,totalSeat)
    }

    @Provides
    fun provideBigFightAdapter(arrayListMod: ArrayList<List<BFItemModel>>): BFListAdapter {
        return BFListAdapter(arrayListMod)
    }

    @Provides
    fun provideBigFightConverter(): BigFightConverter {
        return BigFightConverter()
    }

    @Provides
    fun provideResultTallyConverter(): ResultTallyConverter {
        return ResultTallyConverter()
    }

    @Provides
    fun provideResultTallyStatesConverter(): ResultTallyStatesConverter {
        return ResultTallyStatesConverter()
    }

    @Provides
    fun provideKeyCandidateConverter(): KeyCandidateConverter {
        return KeyCandidateConverter()
    }


    @Provides
    @Reusable
    fun resultTallyBackend(retrofit: Retrofit.Builder,baseUrlHelper: BaseUrlHelper): ResultTallyBackend {
        // A client of its own carries the Stetho network interceptor, so this API's requests and
        // responses can be seen in Stetho's debugging tools.
        val okHttpClient = OkHttpClient.Builder().addNetworkInterceptor(StethoInterceptor()).build()
        // The base URL is read from BaseUrlHelper when the backend is provided, and response
        // bodies are parsed with Gson.
        return retrofit.baseUrl(baseUrlHelper.getBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ResultTallyBackend::class.java)
    }

    @Provides
    fun provideResultTallyFetcher(resultTallyBackend: ResultTallyBackend): ResultTallyApiFetcherI {
        // The fetcher gets its backend only from the provider above.
        return ResultTallyApiFetcher(resultTallyBackend)
    }


    @Provides
    fun provideResultTallyRepository(resultTallyApiFetcherI: ResultTallyApiFetcherI,
                                     resultTallyConverter: ResultTallyConverter,
                                     bigFightConverter: BigFightConverter,
                                     keyCandidateConverter: KeyCandidateConverter,
                                     resultTallyStatesConverter: ResultTallyStatesConverter): ResultTallyRepository {
        // The IO strategy comes straight from AndroidSchedulingStrategyFactory rather than from
        // the graph, so it cannot be swapped by another binding. The converters must be passed in
        // the order this constructor expects.
        return ResultTallyRepository(resultTallyApiFetcherI,resultTallyConverter, AndroidSchedulingStrategyFactory.io(), bigFightConverter, keyCandidateConverter, resultTallyStatesConverter)
    }

}
