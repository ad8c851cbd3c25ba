package com.android.kotlinbase.newspresso.viewmodel;

import ak.a_2;

import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.newspresso.repository.NewspressoRepository;

/**
 * Builds a NewspressoViewModel from two providers. Nothing is resolved when the providers are
 * stored, so creating this factory does not create a repository or a database.
 */
public final class NewspressoViewModel_Factory implements a_2 {
  private final a_2<NewspressoRepository> repositoryProvider;

  private final a_2<MireVanDataBase> mireVanDataBaseProvider;

  public NewspressoViewModel_Factory(a_2<NewspressoRepository> repositoryProvider,
      a_2<MireVanDataBase> mireVanDataBaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
  }

  public static NewspressoViewModel_Factory create(
      a_2<NewspressoRepository> repositoryProvider,
      a_2<MireVanDataBase> mireVanDataBaseProvider) {
    return new NewspressoViewModel_Factory(repositoryProvider, mireVanDataBaseProvider);
  }

  public static NewspressoViewModel newInstance(NewspressoRepository repository,
      MireVanDataBase mireVanDataBase) {
    return new NewspressoViewModel(repository, mireVanDataBase);
  }

  @Override
  public NewspressoViewModel get() {
    // Each call asks both providers again and constructs a new view model. The repository is
    // fetched first, then the database.
    return newInstance(repositoryProvider.get(), mireVanDataBaseProvider.get());
  }
}
