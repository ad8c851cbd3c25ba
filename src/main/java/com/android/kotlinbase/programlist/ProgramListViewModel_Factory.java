/*
 * Builds a ProgramListViewModel from a ProgramRepository and a MireVanDataBase, each taken from
 * its own provider. get() pulls both values and passes them to newInstance, which calls the
 * constructor directly, so every get() returns a new view model.
 */
package com.android.kotlinbase.programlist;

import javax.inject.Provider;

import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.programlist.api.repository.ProgramRepository;

public final class ProgramListViewModel_Factory implements Provider<ProgramListViewModel> {
  private final Provider<ProgramRepository> repositoryProvider;

  private final Provider<MireVanDataBase> mireVanDataBaseProvider;

  public ProgramListViewModel_Factory(Provider<ProgramRepository> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
  }

  @Override
  public ProgramListViewModel get() {
    return newInstance(repositoryProvider.get(), mireVanDataBaseProvider.get());
  }

  public static ProgramListViewModel_Factory create(
      Provider<ProgramRepository> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    return new ProgramListViewModel_Factory(repositoryProvider, mireVanDataBaseProvider);
  }

  /**
   * Takes values that are already resolved instead of providers, so a caller can build the view
   * model without going through the providers.
   */
  public static ProgramListViewModel newInstance(ProgramRepository repository,
      MireVanDataBase mireVanDataBase) {
    return new ProgramListViewModel(repository, mireVanDataBase);
  }
}
