package com.android.kotlinbase.quiz.api.di;

import javax.inject.Provider;

import com.android.kotlinbase.quiz.api.convertor.QuizResultConvertor;

import dagger.internal.Preconditions;

/**
 * A creator for {@link QuizResultConvertor} instances from the {@link QuizModule}.
 */
public final class QuizModule_ProvidesQuizResultRespConverterFactory implements Provider<QuizResultConvertor> {

    /**
     * Held for delegation only; each get() asks this module for a converter and keeps none of the
     * results.
     */
    private final QuizModule module;

    public QuizModule_ProvidesQuizResultRespConverterFactory(QuizModule module) {
        this.module = module;
    }

    /**
     * Creates a {@link QuizModule_ProvidesQuizResultRespConverterFactory} for a {@link QuizModule}.
     */
    public static QuizModule_ProvidesQuizResultRespConverterFactory create(QuizModule module) {
        return new QuizModule_ProvidesQuizResultRespConverterFactory(module);
    }

    /**
     * Invokes the {@link QuizModule#providesQuizResultRespConverter()} method.
     */
    public static QuizResultConvertor providesQuizResultRespConverter(QuizModule instance) {
        // The converter returned by the module passes through Preconditions.checkNotNullFromProvides before reaching the caller.
        return Preconditions.checkNotNullFromProvides(instance.providesQuizResultRespConverter());
    }

    @Override
    public QuizResultConvertor get() {
        return providesQuizResultRespConverter(module);
    }
}
