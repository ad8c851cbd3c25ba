/*
 * Creates QuizLeaderBoardViewModel instances by passing a QuizRepository from its provider to the
 * view model's constructor. Each get() resolves the repository again and builds a new view model.
 */
package com.android.kotlinbase.quiz.leaderboard;

import javax.inject.Provider;

import com.android.kotlinbase.quiz.api.repository.QuizRepository;

public final class QuizLeaderBoardViewModel_Factory implements Provider<QuizLeaderBoardViewModel> {

    private final Provider<QuizRepository> repositoryProvider;

    public QuizLeaderBoardViewModel_Factory(Provider<QuizRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static QuizLeaderBoardViewModel_Factory create(Provider<QuizRepository> repositoryProvider) {
        return new QuizLeaderBoardViewModel_Factory(repositoryProvider);
    }

    /**
     * Lets callers that already hold a repository build the view model directly. No null check is
     * done here.
     */
    public static QuizLeaderBoardViewModel newInstance(QuizRepository repository) {
        return new QuizLeaderBoardViewModel(repository);
    }

    @Override
    public QuizLeaderBoardViewModel get() {
        return newInstance(repositoryProvider.get());
    }

}
