/*
 * Builds ResultTallyViewModel objects from a repository provider. get() asks that provider for a
 * repository on every call and passes it to newInstance, so each call yields a new view model and
 * none is cached.
 */
package com.android.kotlinbase.election;

import javax.inject.Provider;

import com.android.kotlinbase.election.api.repostory.ResultTallyRepository;

public final class ResultTallyViewModel_Factory implements Provider<ResultTallyViewModel> {
  private final Provider<ResultTallyRepository> resultTallyRepositoryProvider;

  public ResultTallyViewModel_Factory(
      Provider<ResultTallyRepository> resultTallyRepositoryProvider) {
    this.resultTallyRepositoryProvider = resultTallyRepositoryProvider;
  }

  @Override
  public ResultTallyViewModel get() {
    return newInstance(resultTallyRepositoryProvider.get());
  }

  public static ResultTallyViewModel_Factory create(
      Provider<ResultTallyRepository> resultTallyRepositoryProvider) {
    return new ResultTallyViewModel_Factory(resultTallyRepositoryProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold a repository.
   */
  public static ResultTallyViewModel newInstance(ResultTallyRepository resultTallyRepository) {
    return new ResultTallyViewModel(resultTallyRepository);
  }
}
