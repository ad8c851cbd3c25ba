/*
 * Builds a QuizApiFetcherI by resolving a QuizBackend from its provider and handing it to
 * QuizModule.providesApiFetcher. The backend is requested only when get() runs, not when the
 * factory is constructed.
 */
package com.android.kotlinbase.quiz.api.di;

import javax.inject.Provider;

import com.android.kotlinbase.quiz.api.QuizBackend;
import com.android.kotlinbase.quiz.api.repository.QuizApiFetcherI;

import dagger.internal.Preconditions;

/**
 * A creator for {@link QuizApiFetcherI} instances from the {@link QuizModule}.
 */

public final class QuizModule_ProvidesApiFetcherFactory implements Provider<QuizApiFetcherI> {

    private final QuizModule quizModule;
    private final Provider<QuizBackend> quizBackendProvider;

    public QuizModule_ProvidesApiFetcherFactory(
            QuizModule quizModule,
            Provider<QuizBackend> quizBackendProvider) {
        this.quizModule = quizModule;
        this.quizBackendProvider = quizBackendProvider;
    }


    /**
     * Creates a {@link QuizModule_ProvidesApiFetcherFactory} for a {@link QuizModule}.
     */
    public static QuizModule_ProvidesApiFetcherFactory create(QuizModule module, Provider<QuizBackend> quizBackendProvider) {
        return new QuizModule_ProvidesApiFetcherFactory(module, quizBackendProvider);
    }


    /**
     * Invokes the {@link QuizModule#providesApiFetcher(QuizBackend)} method.
     */
    public static QuizApiFetcherI providesApiFetcher(QuizModule instance, QuizBackend quizBackend) {
        // A null result from the module becomes a NullPointerException here instead of being
        // returned.
        return Preconditions.checkNotNullFromProvides(instance.providesApiFetcher(quizBackend));
    }


    @Override
    public QuizApiFetcherI get() {
        // The backend provider is queried on every call, and this class keeps no instance of its
        // own.
        return providesApiFetcher(quizModule, quizBackendProvider.get());
    }
}
