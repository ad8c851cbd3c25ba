package com.android.kotlinbase.sessionDetails;

import ak.a_2;

import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.sessionDetails.api.NewsDetailsRepository;

/**
 * Supplies NewsDetailsViewModel from two providers. Each get() resolves both providers and
 * constructs a new view model, so this class caches nothing.
 */
public final class NewsDetailsViewModel_Factory implements a_2<NewsDetailsViewModel> {
  private final a_2<NewsDetailsRepository> repositoryProvider;

  private final a_2<MireVanDataBase> mireVanDataBaseProvider;

  public NewsDetailsViewModel_Factory(a_2<NewsDetailsRepository> repositoryProvider,
      a_2<MireVanDataBase> mireVanDataBaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
  }

  public static NewsDetailsViewModel_Factory create(
      a_2<NewsDetailsRepository> repositoryProvider,
      a_2<MireVanDataBase> mireVanDataBaseProvider) {
    return new NewsDetailsViewModel_Factory(repositoryProvider, mireVanDataBaseProvider);
  }

  /**
   * Takes values that are already resolved. The repository comes first and the database second,
   * matching the NewsDetailsViewModel constructor.
   */
  public static NewsDetailsViewModel newInstance(NewsDetailsRepository repository,
      MireVanDataBase mireVanDataBase) {
    return new NewsDetailsViewModel(repository, mireVanDataBase);
  }

  @Override
  public NewsDetailsViewModel get() {
    return newInstance(repositoryProvider.get(), mireVanDataBaseProvider.get());
  }
}
