/*
 * Creates HomeViewModel instances for Dagger from a repository provider and a database provider.
 * The get method asks both providers in that order and passes the results to newInstance, which
 * calls the constructor.
 */
package com.android.kotlinbase.home;

import javax.inject.Provider;

import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.home.api.repository.HomeRepository;

public final class HomeViewModel_Factory implements Provider<HomeViewModel> {
  private final Provider<HomeRepository> repositoryProvider;

  private final Provider<MireVanDataBase> mireVanDataBaseProvider;

  public HomeViewModel_Factory(Provider<HomeRepository> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // A new view model is built on every call. Only the providers decide whether the repository
    // and database are reused.
    return newInstance(repositoryProvider.get(), mireVanDataBaseProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeRepository> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    return new HomeViewModel_Factory(repositoryProvider, mireVanDataBaseProvider);
  }

  public static HomeViewModel newInstance(HomeRepository repository, MireVanDataBase mireVanDataBase) {
    return new HomeViewModel(repository, mireVanDataBase);
  }
}
