/*
 * Builds ProgramDetailsViewModel objects from a repository provider and a database provider. get
 * resolves both providers on every call and passes them to newInstance, which calls the
 * constructor, so each get returns a new view model. Code that already holds the dependencies can
 * call newInstance directly and skip the providers.
 */
package com.android.kotlinbase.programdetails;

import javax.inject.Provider;

import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.programdetails.api.repository.ProgDetailRepo;

public final class ProgramDetailsViewModel_Factory implements Provider<ProgramDetailsViewModel> {
  private final Provider<ProgDetailRepo> repositoryProvider;

  private final Provider<MireVanDataBase> mireVanDataBaseProvider;

  public ProgramDetailsViewModel_Factory(Provider<ProgDetailRepo> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
  }

  @Override
  public ProgramDetailsViewModel get() {
    // The repository is fetched before the database, matching the constructor's parameter order.
    return newInstance(repositoryProvider.get(), mireVanDataBaseProvider.get());
  }

  public static ProgramDetailsViewModel_Factory create(
      Provider<ProgDetailRepo> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    return new ProgramDetailsViewModel_Factory(repositoryProvider, mireVanDataBaseProvider);
  }

  public static ProgramDetailsViewModel newInstance(ProgDetailRepo repository,
      MireVanDataBase mireVanDataBase) {
    return new ProgramDetailsViewModel(repository, mireVanDataBase);
  }
}
