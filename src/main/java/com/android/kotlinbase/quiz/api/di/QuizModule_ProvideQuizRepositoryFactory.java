/*
 * Supplies QuizRepository objects by pulling an API fetcher and four converters from their
 * providers and passing them to QuizModule.provideQuizRepository. The constructor only stores the
 * module and the providers; nothing is resolved until get() runs, and then every dependency is
 * fetched at that moment. The static provideQuizRepository helper does the same work for callers
 * that already hold the five dependencies and want to skip the providers.
 */
package com.android.kotlinbase.quiz.api.di;

import javax.inject.Provider;

import com.android.kotlinbase.quiz.api.convertor.LeaderBoardConverter;
import com.android.kotlinbase.quiz.api.convertor.QuizDetailConverter;
import com.android.kotlinbase.quiz.api.convertor.QuizListConverter;
import com.android.kotlinbase.quiz.api.convertor.QuizResultConvertor;
import com.android.kotlinbase.quiz.api.repository.QuizApiFetcherI;
import com.android.kotlinbase.quiz.api.repository.QuizRepository;

import dagger.internal.Preconditions;

/**
 * A creator for {@link QuizRepository} instances from the {@link QuizModule}.
 */

public final class QuizModule_ProvideQuizRepositoryFactory implements Provider<QuizRepository> {
    /**
     * Module whose provideQuizRepository method does the actual building; every get() delegates to
     * it.
     */
    private final QuizModule module;

    /**
     * This provider and the four below are held unresolved, so creating this factory never
     * triggers creation of a fetcher or converter.
     */
    private final Provider<QuizApiFetcherI> quizApiFetcherIProvider;

    private final Provider<QuizListConverter> quizListConverterProvider;

    private final Provider<QuizDetailConverter> quizDetailConverterProvider;

    private final Provider<QuizResultConvertor> quizResultRspConvertorProvider;

    private final Provider<LeaderBoardConverter> leaderBoardConverterProvider;

    public QuizModule_ProvideQuizRepositoryFactory(QuizModule module,
                                             Provider<QuizApiFetcherI> quizApiFetcherIProvider,
                                             Provider<QuizListConverter> quizListConverterProvider,
                                             Provider<QuizDetailConverter> quizDetailConverterProvider,
                                             Provider<QuizResultConvertor> quizResultRspConvertorProvider,
                                             Provider<LeaderBoardConverter> leaderBoardConverterProvider) {
        this.module = module;
        this.quizApiFetcherIProvider = quizApiFetcherIProvider;
        this.quizListConverterProvider = quizListConverterProvider;
        this.quizDetailConverterProvider = quizDetailConverterProvider;
        this.quizResultRspConvertorProvider = quizResultRspConvertorProvider;
        this.leaderBoardConverterProvider = leaderBoardConverterProvider;
    }


    /**
     * Creates a {@link QuizModule_ProvideQuizRepositoryFactory} for a {@link QuizModule}.
     */
    public static QuizModule_ProvideQuizRepositoryFactory create(QuizModule module, Provider<QuizApiFetcherI> quizApiFetcherIProvider, Provider<QuizListConverter> quizListConverterProvider, Provider<QuizDetailConverter> quizDetailConverterProvider, Provider<QuizResultConvertor> quizResultRspConvertorProvider, Provider<LeaderBoardConverter> leaderBoardConverterProvider) {
        return new QuizModule_ProvideQuizRepositoryFactory(module, quizApiFetcherIProvider, quizListConverterProvider, quizDetailConverterProvider, quizResultRspConvertorProvider, leaderBoardConverterProvider);
    }

    /**
     * Invokes the {@link QuizModule#provideQuizRepository(QuizApiFetcherI, QuizListConverter, QuizDetailConverter, QuizResultConvertor, LeaderBoardConverter)} method.
     */
    public static QuizRepository provideQuizRepository(QuizModule instance, QuizApiFetcherI quizApiFetcherI, QuizListConverter quizListConverter, QuizDetailConverter quizDetailConverter, QuizResultConvertor quizResultConvertor, LeaderBoardConverter leaderBoardConverter) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers of this helper and of get() never receive a null repository.
        return Preconditions.checkNotNullFromProvides(instance.provideQuizRepository(quizApiFetcherI, quizListConverter, quizDetailConverter, quizResultConvertor, leaderBoardConverter));
    }


    @Override
    public QuizRepository get() {
        // Java evaluates arguments left to right, so the providers are asked in order: fetcher,
        // list, detail, result, leaderboard. If one throws, the later ones are not called. Nothing
        // is cached here, so each call asks every provider again and calls the module again.
        return provideQuizRepository(module, quizApiFetcherIProvider.get(), quizListConverterProvider.get(), quizDetailConverterProvider.get(), quizResultRspConvertorProvider.get(), leaderBoardConverterProvider.get());
    }
}
