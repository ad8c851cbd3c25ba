/*
 * Builds a LiveTvViewModel from a LiveTvRepository and a MireVanDataBase taken from two providers.
 * get() asks both providers on every call and hands the results to newInstance, which calls the
 * constructor, so each get() yields a new view model. newInstance also lets a caller build one
 * from values it already holds.
 */
package com.android.kotlinbase.livetv;

import javax.inject.Provider;

import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.livetv.api.repository.LiveTvRepository;

public final class LiveTvViewModel_Factory implements Provider<LiveTvViewModel> {
  private final Provider<LiveTvRepository> repositoryProvider;

  private final Provider<MireVanDataBase> mireVanDataBaseProvider;

  public LiveTvViewModel_Factory(Provider<LiveTvRepository> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
  }

  public static LiveTvViewModel_Factory create(Provider<LiveTvRepository> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    return new LiveTvViewModel_Factory(repositoryProvider, mireVanDataBaseProvider);
  }

  public static LiveTvViewModel newInstance(LiveTvRepository repository,
      MireVanDataBase mireVanDataBase) {
    return new LiveTvViewModel(repository, mireVanDataBase);
  }

  @Override
  public LiveTvViewModel get() {
    // The repository is fetched before the database, matching the constructor's argument order.
    return newInstance(repositoryProvider.get(), mireVanDataBaseProvider.get());
  }
}
