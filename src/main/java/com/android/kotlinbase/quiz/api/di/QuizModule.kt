/*
 * Dagger module that wires the quiz feature. It creates the converters and the leaderboard adapter
 * with no-argument constructors, builds a Retrofit QuizBackend on its own OkHttp client, wraps the
 * backend in QuizApiFetcher, and builds QuizRepository from the fetcher, four converters and the
 * io scheduling strategy. None of the providers has a scope annotation, so each injection gets a
 * new instance. Dagger resolves the order from the parameter types, so the backend is built before
 * the fetcher and the fetcher before the repository.
 */
package com.android.kotlinbase.quiz.api.di

import com.android.kotlinbase.common.BaseUrlHelper
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor
import com.android.kotlinbase.quiz.api.QuizBackend
import com.android.kotlinbase.quiz.api.convertor.LeaderBoardConverter
import com.android.kotlinbase.quiz.api.convertor.QuizDetailConverter
import com.android.kotlinbase.quiz.api.convertor.QuizListConverter
import com.android.kotlinbase.quiz.api.convertor.QuizResultConvertor
import com.android.kotlinbase.quiz.api.repository.QuizApiFetcher
import com.android.kotlinbase.quiz.api.repository.QuizApiFetcherI
import com.android.kotlinbase.quiz.api.repository.QuizRepository
import com.android.kotlinbase.quiz.leaderboard.adapter.QuizLeaderBoardAdapter
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.facebook.stetho.okhttp3.StethoInterceptor
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

@Module
class QuizModule {

    @Provides
    fun providesQuizDetailConverter() = QuizDetailConverter()

    @Provides
    fun providesQuizListConverter() = QuizListConverter()

    @Provides
    fun providesQuizResultRespConverter() = QuizResultConvertor()

    @Provides
    fun provideLeaderAdapter() = QuizLeaderBoardAdapter()

    @Provides
    fun provideLeaderBoardConverter() = LeaderBoardConverter()

    @Provides
    fun quizListBackend(retrofit: Retrofit.Builder, baseUrlHelper: BaseUrlHelper, networkConnectionInterceptor: NetworkConnectionInterceptor): QuizBackend {
        // Connect, read and write timeouts are each capped at 10 seconds, while the program-list
        // client relies on OkHttp's defaults. The connection interceptor runs as an application
        // interceptor and Stetho runs as a network interceptor.
        val okHttpClient = OkHttpClient.Builder().addInterceptor(networkConnectionInterceptor).connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS).addNetworkInterceptor(StethoInterceptor()).build()
        // Setting baseUrl on the injected builder makes the relative paths of QuizBackend resolve
        // against getBaseUrl.
        return retrofit.baseUrl(baseUrlHelper.getBaseUrl()).client(okHttpClient).build().create(QuizBackend::class.java)
    }

    @Provides
    fun providesApiFetcher(quizBackend: QuizBackend): QuizApiFetcherI = QuizApiFetcher(quizBackend)


    /**
     * The arguments follow QuizRepository's constructor order, which passes leaderBoardConverter
     * before the detail and result converters, not the order of this method's parameters.
     */
    @Provides
    fun provideQuizRepository(quizApiFetcherI: QuizApiFetcherI,
                              quizListConverter: QuizListConverter,
                              quizDetailConverter: QuizDetailConverter,
                              quizResultRspConvertor: QuizResultConvertor,
                              leaderBoardConverter: LeaderBoardConverter): QuizRepository =
            QuizRepository(quizApiFetcherI, quizListConverter, leaderBoardConverter,
                    quizDetailConverter, quizResultRspConvertor, AndroidSchedulingStrategyFactory.io())

}
