package com.android.kotlinbase.quiz.api.di;

import javax.inject.Provider;

import com.android.kotlinbase.quiz.api.convertor.QuizListConverter;

import dagger.internal.Preconditions;

/**
 * A creator for {@link QuizListConverter} instances from the {@link QuizModule}.
 */

public final class QuizModule_ProvidesQuizListConverterFactory implements Provider<QuizListConverter> {

    /**
     * Held for delegation only; every get() calls providesQuizListConverter on this module again.
     */
    private final QuizModule module;

    public QuizModule_ProvidesQuizListConverterFactory(QuizModule module) {
        this.module = module;
    }

    /**
     * Creates a {@link QuizModule_ProvidesQuizListConverterFactory} for a {@link QuizModule}.
     */
    public static QuizModule_ProvidesQuizListConverterFactory create(QuizModule module) {
        return new QuizModule_ProvidesQuizListConverterFactory(module);
    }

    /**
     * Invokes the {@link QuizModule#providesQuizListConverter()} method.
     */
    public static QuizListConverter providesQuizListConverter(QuizModule instance) {
        // The module's return value goes through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(instance.providesQuizListConverter());
    }

    @Override
    public QuizListConverter get() {
        return providesQuizListConverter(module);
    }
}
