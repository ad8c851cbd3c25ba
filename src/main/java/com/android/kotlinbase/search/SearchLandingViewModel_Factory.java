/*
 * Creates SearchLandingViewModel objects, each from a SearchListRepository taken from the stored
 * provider at the moment get() is called.
 */
package com.android.kotlinbase.search;

import javax.inject.Provider;

import com.android.kotlinbase.search.api.repository.SearchListRepository;

public final class SearchLandingViewModel_Factory implements Provider<SearchLandingViewModel> {
  private final Provider<SearchListRepository> repositoryProvider;

  public SearchLandingViewModel_Factory(Provider<SearchListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchLandingViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SearchLandingViewModel_Factory create(
      Provider<SearchListRepository> repositoryProvider) {
    return new SearchLandingViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct construction path used by get(). Callers that already hold a repository can use it
   * without a provider.
   */
  public static SearchLandingViewModel newInstance(SearchListRepository repository) {
    return new SearchLandingViewModel(repository);
  }
}
