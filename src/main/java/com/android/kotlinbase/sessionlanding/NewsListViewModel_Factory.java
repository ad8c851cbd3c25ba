package com.android.kotlinbase.sessionlanding;

import ak.a_2;

import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.sessionlanding.api.repository.SessionRepository;

/**
 * Supplies NewsListViewModel. Each get() resolves both providers and constructs a new view model,
 * so no instance is kept here.
 */
public final class NewsListViewModel_Factory implements a_2<NewsListViewModel> {
  private final a_2<SessionRepository> repositoryProvider;

  private final a_2<MireVanDataBase> mireVanDataBaseProvider;

  public NewsListViewModel_Factory(a_2<SessionRepository> repositoryProvider,
      a_2<MireVanDataBase> mireVanDataBaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
  }

  public static NewsListViewModel_Factory create(
      a_2<SessionRepository> repositoryProvider,
      a_2<MireVanDataBase> mireVanDataBaseProvider) {
    return new NewsListViewModel_Factory(repositoryProvider, mireVanDataBaseProvider);
  }

  /**
   * The repository argument comes before the database, matching the NewsListViewModel constructor.
   */
  public static NewsListViewModel newInstance(SessionRepository repository,
      MireVanDataBase mireVanDataBase) {
    return new NewsListViewModel(repository, mireVanDataBase);
  }

  @Override
  public NewsListViewModel get() {
    return newInstance(repositoryProvider.get(), mireVanDataBaseProvider.get());
  }
}
