/*
 * Builds a MultiNewsListViewModel by pulling a repository from the stored provider each time get()
 * runs and passing it to the constructor. create() and newInstance() let callers build the factory
 * or the view model directly.
 */
package com.android.kotlinbase.multinewslist;

import javax.inject.Provider;

import com.android.kotlinbase.multinewslist.repository.MultiNewsListRepository;

public final class MultiNewsListViewModel_Factory implements Provider<MultiNewsListViewModel> {
  private final Provider<MultiNewsListRepository> repositoryProvider;

  public MultiNewsListViewModel_Factory(Provider<MultiNewsListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MultiNewsListViewModel get() {
    // Nothing here caches, so each call yields a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static MultiNewsListViewModel_Factory create(
      Provider<MultiNewsListRepository> repositoryProvider) {
    return new MultiNewsListViewModel_Factory(repositoryProvider);
  }

  public static MultiNewsListViewModel newInstance(MultiNewsListRepository repository) {
    return new MultiNewsListViewModel(repository);
  }
}
