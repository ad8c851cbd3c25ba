/*
 * Builds a NewsDetailsViewModel from a NewsDetailsRepository and a MireVanDataBase, each drawn
 * from its own Provider when get runs; newInstance does the same construction for callers that
 * already hold both values.
 */
package com.android.kotlinbase.sessionDetails;

import javax.inject.Provider;

import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.sessionDetails.api.NewsDetailsRepository;

public final class NewsDetailsViewModel_Factory implements Provider<NewsDetailsViewModel> {
  private final Provider<NewsDetailsRepository> repositoryProvider;

  private final Provider<MireVanDataBase> mireVanDataBaseProvider;

  public NewsDetailsViewModel_Factory(Provider<NewsDetailsRepository> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
  }

  public static NewsDetailsViewModel_Factory create(
      Provider<NewsDetailsRepository> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    return new NewsDetailsViewModel_Factory(repositoryProvider, mireVanDataBaseProvider);
  }

  public static NewsDetailsViewModel newInstance(NewsDetailsRepository repository,
      MireVanDataBase mireVanDataBase) {
    return new NewsDetailsViewModel(repository, mireVanDataBase);
  }

  @Override
  public NewsDetailsViewModel get() {
    // Both providers are asked again on every call and a new view model is built each time, so
    // nothing is cached here; the repository is resolved before the database.
    return newInstance(repositoryProvider.get(), mireVanDataBaseProvider.get());
  }
}
