/*
 * Provider that builds PlayedQuizDetailViewModel. Each get() call takes a QuizRepository from the
 * injected provider and constructs a new view model with it.
 */
package com.android.kotlinbase.quiz.playedquiz;

import javax.inject.Provider;

import com.android.kotlinbase.quiz.api.repository.QuizRepository;

public final class PlayedQuizDetailViewModel_Factory implements Provider<PlayedQuizDetailViewModel> {
  private final Provider<QuizRepository> repositoryProvider;

  public PlayedQuizDetailViewModel_Factory(Provider<QuizRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PlayedQuizDetailViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PlayedQuizDetailViewModel_Factory create(Provider<QuizRepository> repositoryProvider) {
    return new PlayedQuizDetailViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly from a repository, without going through a provider.
   */
  public static PlayedQuizDetailViewModel newInstance(QuizRepository repository) {
    return new PlayedQuizDetailViewModel(repository);
  }
}
