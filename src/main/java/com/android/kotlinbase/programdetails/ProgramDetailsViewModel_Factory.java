package com.android.kotlinbase.programdetails;

import ak.a_2;

import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.programdetails.api.repository.ProgDetailRepo;

/**
 * Builds a ProgramDetailsViewModel from a repository and the database. Both are resolved when
 * get() runs, not when the factory is made.
 */
public final class ProgramDetailsViewModel_Factory implements a_2 {
  private final a_2<ProgDetailRepo> repositoryProvider;

  private final a_2<MireVanDataBase> mireVanDataBaseProvider;

  public ProgramDetailsViewModel_Factory(a_2<ProgDetailRepo> repositoryProvider,
      a_2<MireVanDataBase> mireVanDataBaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
  }

  @Override
  public ProgramDetailsViewModel get() {
    return newInstance(repositoryProvider.get(), mireVanDataBaseProvider.get());
  }

  public static ProgramDetailsViewModel_Factory create(
      a_2<ProgDetailRepo> repositoryProvider,
      a_2<MireVanDataBase> mireVanDataBaseProvider) {
    return new ProgramDetailsViewModel_Factory(repositoryProvider, mireVanDataBaseProvider);
  }

  /**
   * Arguments go to the constructor in this order, repository then database, so changing the
   * constructor signature means updating this call.
   */
  public static ProgramDetailsViewModel newInstance(ProgDetailRepo repository,
      MireVanDataBase mireVanDataBase) {
    return new ProgramDetailsViewModel(repository, mireVanDataBase);
  }
}
