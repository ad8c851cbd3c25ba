/*
 * Creates PhotoDetailListViewModel instances from a PhotoListRepository and the MireVanDataBase.
 * Unlike the module factories, newInstance calls the view model constructor directly, so no module
 * method and no null check sit in between, and it can be used without providers.
 */
package com.android.kotlinbase.photolistdetails;

import javax.inject.Provider;

import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.photolisting.api.repository.PhotoListRepository;

public final class PhotoDetailListViewModel_Factory implements Provider {
  private final Provider<PhotoListRepository> repositoryProvider;

  private final Provider<MireVanDataBase> mireVanDataBaseProvider;

  public PhotoDetailListViewModel_Factory(Provider<PhotoListRepository> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
  }

  public static PhotoDetailListViewModel_Factory create(
      Provider<PhotoListRepository> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    return new PhotoDetailListViewModel_Factory(repositoryProvider, mireVanDataBaseProvider);
  }

  public static PhotoDetailListViewModel newInstance(PhotoListRepository repository,
      MireVanDataBase mireVanDataBase) {
    return new PhotoDetailListViewModel(repository, mireVanDataBase);
  }

  @Override
  public PhotoDetailListViewModel get() {
    // Each get() constructs a new view model, requesting the repository first and then the
    // database from their providers.
    return newInstance(repositoryProvider.get(), mireVanDataBaseProvider.get());
  }
}
