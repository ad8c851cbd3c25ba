package com.android.kotlinbase.quiz.api.di;

import javax.inject.Provider;

import com.android.kotlinbase.quiz.leaderboard.adapter.QuizLeaderBoardAdapter;

import dagger.internal.Preconditions;

/**
 * A creator for {@link QuizLeaderBoardAdapter} instances from the {@link QuizModule}.
 */
public final class QuizModule_ProvideLeaderAdapterFactory implements Provider<QuizLeaderBoardAdapter> {
    /**
     * The only source of adapters here; get() asks this module each time, so this class keeps no
     * adapter of its own.
     */
    private final QuizModule module;

    public QuizModule_ProvideLeaderAdapterFactory(QuizModule module) {
        this.module = module;
    }

    /**
     * Creates a {@link QuizModule_ProvideLeaderAdapterFactory} for a {@link QuizModule}.
     */
    public static QuizModule_ProvideLeaderAdapterFactory create(QuizModule module) {
        return new QuizModule_ProvideLeaderAdapterFactory(module);
    }

    /**
     * Invokes the {@link QuizModule#provideLeaderAdapter()} method.
     */
    public static QuizLeaderBoardAdapter provideLeaderAdapter(QuizModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideLeaderAdapter());
    }

    @Override
    public QuizLeaderBoardAdapter get() {
        // Nothing is cached, so whether callers share one adapter is decided entirely by
        // QuizModule.provideLeaderAdapter().
        return provideLeaderAdapter(module);
    }
}
