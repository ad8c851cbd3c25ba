/*
 * Provider that builds QuizDetailViewModel. Each get() call takes a QuizRepository from the
 * injected provider and constructs a new view model.
 */
package com.android.kotlinbase.quiz.quizdetail;

import javax.inject.Provider;

import com.android.kotlinbase.quiz.api.repository.QuizRepository;

public final class QuizDetailViewModel_Factory implements Provider<QuizDetailViewModel> {
  private final Provider<QuizRepository> repositoryProvider;

  public QuizDetailViewModel_Factory(Provider<QuizRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QuizDetailViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static QuizDetailViewModel_Factory create(Provider<QuizRepository> repositoryProvider) {
    return new QuizDetailViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model straight from a given repository, with no provider.
   */
  public static QuizDetailViewModel newInstance(QuizRepository repository) {
    return new QuizDetailViewModel(repository);
  }
}
