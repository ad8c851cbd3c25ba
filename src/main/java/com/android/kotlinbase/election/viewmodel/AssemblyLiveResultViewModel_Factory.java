/*
 * Builds AssemblyLiveResultViewModel instances for Dagger from a provider of
 * ResultTallyRepository. Each get call asks the provider for a repository and constructs a fresh
 * view model through newInstance.
 */
package com.android.kotlinbase.election.viewmodel;

import javax.inject.Provider;

import com.android.kotlinbase.election.api.repostory.ResultTallyRepository;

public final class AssemblyLiveResultViewModel_Factory implements Provider<AssemblyLiveResultViewModel> {
  private final Provider<ResultTallyRepository> resultTallyRepositoryProvider;

  public AssemblyLiveResultViewModel_Factory(
      Provider<ResultTallyRepository> resultTallyRepositoryProvider) {
    this.resultTallyRepositoryProvider = resultTallyRepositoryProvider;
  }

  @Override
  public AssemblyLiveResultViewModel get() {
    return newInstance(resultTallyRepositoryProvider.get());
  }

  public static AssemblyLiveResultViewModel_Factory create(
      Provider<ResultTallyRepository> resultTallyRepositoryProvider) {
    return new AssemblyLiveResultViewModel_Factory(resultTallyRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without going through a
   * provider.
   */
  public static AssemblyLiveResultViewModel newInstance(ResultTallyRepository resultTallyRepository) {
    return new AssemblyLiveResultViewModel(resultTallyRepository);
  }
}
