package com.android.kotlinbase.quiz.leaderboard;

import ak.a_2;

import com.android.kotlinbase.quiz.api.repository.QuizRepository;

/**
 * Builds a QuizLeaderBoardViewModel from a repository requested on each get(), so every call
 * returns a new view model.
 */
public final class QuizLeaderBoardViewModel_Factory implements a_2<QuizLeaderBoardViewModel> {

    private final a_2<QuizRepository> repositoryProvider;

    public QuizLeaderBoardViewModel_Factory(a_2<QuizRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static QuizLeaderBoardViewModel_Factory create(a_2<QuizRepository> repositoryProvider) {
        return new QuizLeaderBoardViewModel_Factory(repositoryProvider);
    }

    /**
     * Takes the repository directly and bypasses any provider.
     */
    public static QuizLeaderBoardViewModel newInstance(QuizRepository repository) {
        return new QuizLeaderBoardViewModel(repository);
    }

    @Override
    public QuizLeaderBoardViewModel get() {
        return newInstance(repositoryProvider.get());
    }

}
