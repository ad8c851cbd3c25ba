package com.android.kotlinbase.quiz.api.di;

import javax.inject.Provider;

import com.android.kotlinbase.quiz.api.convertor.LeaderBoardConverter;

import dagger.internal.Preconditions;

/**
 * Supplies LeaderBoardConverter by calling QuizModule on every get(); apart from the module
 * reference it holds no state.
 */
public final class QuizModule_ProvideLeaderBoardConverterFactory implements Provider<LeaderBoardConverter> {
    private final QuizModule module;

    public QuizModule_ProvideLeaderBoardConverterFactory(QuizModule module) {
        this.module = module;
    }

    /**
     * Creates a {@link QuizModule_ProvideLeaderBoardConverterFactory} for a {@link QuizModule}.
     */
    public static QuizModule_ProvideLeaderBoardConverterFactory create(QuizModule module) {
        return new QuizModule_ProvideLeaderBoardConverterFactory(module);
    }

    /**
     * Invokes the {@link QuizModule#provideLeaderBoardConverter()} method.
     */
    public static LeaderBoardConverter provideLeaderBoardConverter(QuizModule instance) {
        // The module's converter passes through Preconditions.checkNotNullFromProvides before it is handed back to the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideLeaderBoardConverter());
    }

    @Override
    public LeaderBoardConverter get() {
        return provideLeaderBoardConverter(module);
    }
}
