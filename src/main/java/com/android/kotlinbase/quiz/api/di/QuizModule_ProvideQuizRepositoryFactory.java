package com.android.kotlinbase.quiz.api.di;

import ak.a_2;

import com.android.kotlinbase.quiz.api.convertor.LeaderBoardConverter;
import com.android.kotlinbase.quiz.api.convertor.QuizDetailConverter;
import com.android.kotlinbase.quiz.api.convertor.QuizListConverter;
import com.android.kotlinbase.quiz.api.convertor.QuizResultConvertor;
import com.android.kotlinbase.quiz.api.repository.QuizApiFetcherI;
import com.android.kotlinbase.quiz.api.repository.QuizRepository;

import zi.e_2;

/**
 * A creator for {@link QuizRepository} instances from the {@link QuizModule}.
 */

public final class QuizModule_ProvideQuizRepositoryFactory implements a_2<QuizRepository> {
    private final QuizModule module;

    private final a_2<QuizApiFetcherI> quizApiFetcherIProvider;

    private final a_2<QuizListConverter> quizListConverterProvider;

    private final a_2<QuizDetailConverter> quizDetailConverterProvider;

    /**
     * Despite the "Rsp" in its name, this is the QuizResultConvertor provider, passed as the
     * fourth argument to provideQuizRepository.
     */
    private final a_2<QuizResultConvertor> quizResultRspConvertorProvider;

    private final a_2<LeaderBoardConverter> leaderBoardConverterProvider;

    /**
     * Only stores the five providers without calling any of them, so no dependency is requested
     * until get() runs.
     */
    public QuizModule_ProvideQuizRepositoryFactory(QuizModule module,
                                             a_2<QuizApiFetcherI> quizApiFetcherIProvider,
                                             a_2<QuizListConverter> quizListConverterProvider,
                                             a_2<QuizDetailConverter> quizDetailConverterProvider,
                                             a_2<QuizResultConvertor> quizResultRspConvertorProvider,
                                             a_2<LeaderBoardConverter> leaderBoardConverterProvider) {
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
    public static QuizModule_ProvideQuizRepositoryFactory create(QuizModule module, a_2<QuizApiFetcherI> quizApiFetcherIProvider, a_2<QuizListConverter> quizListConverterProvider, a_2<QuizDetailConverter> quizDetailConverterProvider, a_2<QuizResultConvertor> quizResultRspConvertorProvider, a_2<LeaderBoardConverter> leaderBoardConverterProvider) {
        // Argument order must match the constructor; swapping two providers of the same type would
        // compile but wire the wrong dependency.
        return new QuizModule_ProvideQuizRepositoryFactory(module, quizApiFetcherIProvider, quizListConverterProvider, quizDetailConverterProvider, quizResultRspConvertorProvider, leaderBoardConverterProvider);
    }

    /**
     * Invokes the {@link QuizModule#provideQuizRepository(QuizApiFetcherI, QuizListConverter, QuizDetailConverter, QuizResultConvertor, LeaderBoardConverter)} method.
     */
    public static QuizRepository provideQuizRepository(QuizModule instance, QuizApiFetcherI quizApiFetcherI, QuizListConverter quizListConverter, QuizDetailConverter quizDetailConverter, QuizResultConvertor quizResultConvertor, LeaderBoardConverter leaderBoardConverter) {
        return e_2.e(instance.provideQuizRepository(quizApiFetcherI, quizListConverter, quizDetailConverter, quizResultConvertor, leaderBoardConverter));
    }


    @Override
    public QuizRepository get() {
        // Java evaluates arguments left to right, so the fetcher and then the four converters are
        // requested in that order on every call. All five are obtained before the module method
        // runs, so if any request throws, provideQuizRepository is never reached. Nothing is
        // cached, so each call yields whatever the module returns.
        return provideQuizRepository(module, quizApiFetcherIProvider.get(), quizListConverterProvider.get(), quizDetailConverterProvider.get(), quizResultRspConvertorProvider.get(), leaderBoardConverterProvider.get());
    }
}
