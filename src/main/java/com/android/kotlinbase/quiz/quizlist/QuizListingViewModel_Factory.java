/*
 * Provider that builds QuizListingViewModel. Each get() call takes a QuizRepository from the
 * injected provider and constructs a new view model.
 */
package com.android.kotlinbase.quiz.quizlist;

import javax.inject.Provider;

import com.android.kotlinbase.quiz.api.repository.QuizRepository;

public final class QuizListingViewModel_Factory implements Provider<QuizListingViewModel> {
  private final Provider<QuizRepository> repositoryProvider;

  public QuizListingViewModel_Factory(Provider<QuizRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QuizListingViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static QuizListingViewModel_Factory create(Provider<QuizRepository> repositoryProvider) {
    return new QuizListingViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model straight from a given repository, with no provider.
   */
  public static QuizListingViewModel newInstance(QuizRepository repository) {
    return new QuizListingViewModel(repository);
  }
}
