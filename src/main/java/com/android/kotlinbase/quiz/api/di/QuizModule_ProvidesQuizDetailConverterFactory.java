package com.android.kotlinbase.quiz.api.di;

import javax.inject.Provider;

import com.android.kotlinbase.quiz.api.convertor.QuizDetailConverter;

import dagger.internal.Preconditions;

/**
 * A creator for {@link QuizDetailConverter} instances from the {@link QuizModule}.
 */

public final class QuizModule_ProvidesQuizDetailConverterFactory implements Provider<QuizDetailConverter> {

    /**
     * The only source of detail converters; get() delegates to the module on every call and stores
     * nothing it returns.
     */
    private final QuizModule module;

    public QuizModule_ProvidesQuizDetailConverterFactory(QuizModule module) {
        this.module = module;
    }


    /**
     * Creates a {@link QuizModule_ProvidesQuizDetailConverterFactory} for a {@link QuizModule}.
     */
    public static QuizModule_ProvidesQuizDetailConverterFactory create(QuizModule module) {
        return new QuizModule_ProvidesQuizDetailConverterFactory(module);
    }


    /**
     * Invokes the {@link QuizModule#providesQuizDetailConverter()} method.
     */
    public static QuizDetailConverter providesQuizDetailConverter(QuizModule instance) {
        // The module's converter goes through Preconditions.checkNotNullFromProvides before reaching the caller.
        return Preconditions.checkNotNullFromProvides(instance.providesQuizDetailConverter());
    }

    @Override
    public QuizDetailConverter get() {
        return providesQuizDetailConverter(module);
    }
}
