/*
 * Builds a NewsListViewModel from a SessionRepository and a MireVanDataBase. get reads both
 * providers, then newInstance calls the constructor, and callers that already hold both values can
 * call newInstance directly.
 */
package com.android.kotlinbase.sessionlanding;

import javax.inject.Provider;

import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.sessionlanding.api.repository.SessionRepository;

public final class NewsListViewModel_Factory implements Provider<NewsListViewModel> {
  private final Provider<SessionRepository> repositoryProvider;

  private final Provider<MireVanDataBase> mireVanDataBaseProvider;

  public NewsListViewModel_Factory(Provider<SessionRepository> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
  }

  public static NewsListViewModel_Factory create(
      Provider<SessionRepository> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    return new NewsListViewModel_Factory(repositoryProvider, mireVanDataBaseProvider);
  }

  public static NewsListViewModel newInstance(SessionRepository repository,
      MireVanDataBase mireVanDataBase) {
    return new NewsListViewModel(repository, mireVanDataBase);
  }

  @Override
  public NewsListViewModel get() {
    // No instance is kept, so every get returns a fresh view model built from whatever the
    // providers give at that moment.
    return newInstance(repositoryProvider.get(), mireVanDataBaseProvider.get());
  }
}
