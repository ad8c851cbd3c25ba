/*
 * Builds NewspressoViewModel instances for injection. get() takes a NewspressoRepository and a
 * MireVanDataBase from the two stored providers and passes them to newInstance, which calls the
 * constructor, so each get() returns a new view model. Whether the repository and database are
 * shared between view models depends on the providers passed in.
 */
package com.android.kotlinbase.newspresso.viewmodel;

import javax.inject.Provider;

import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.newspresso.repository.NewspressoRepository;

public final class NewspressoViewModel_Factory implements Provider {
  private final Provider<NewspressoRepository> repositoryProvider;

  private final Provider<MireVanDataBase> mireVanDataBaseProvider;

  public NewspressoViewModel_Factory(Provider<NewspressoRepository> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
  }

  public static NewspressoViewModel_Factory create(
      Provider<NewspressoRepository> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    return new NewspressoViewModel_Factory(repositoryProvider, mireVanDataBaseProvider);
  }

  /**
   * Static so that callers already holding both dependencies can build the view model without a
   * factory instance.
   */
  public static NewspressoViewModel newInstance(NewspressoRepository repository,
      MireVanDataBase mireVanDataBase) {
    return new NewspressoViewModel(repository, mireVanDataBase);
  }

  @Override
  public NewspressoViewModel get() {
    return newInstance(repositoryProvider.get(), mireVanDataBaseProvider.get());
  }
}
