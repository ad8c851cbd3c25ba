/*
 * Produces PhotoListingViewModel instances backed by a PhotoListRepository and the
 * MireVanDataBase, taking the same two dependencies as the detail-list factory. newInstance calls
 * the constructor directly, so it can also be used without providers.
 */
package com.android.kotlinbase.photolisting;

import javax.inject.Provider;

import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.photolisting.api.repository.PhotoListRepository;

public final class PhotoListingViewModel_Factory implements Provider {
  private final Provider<PhotoListRepository> repositoryProvider;

  private final Provider<MireVanDataBase> mireVanDataBaseProvider;

  public PhotoListingViewModel_Factory(Provider<PhotoListRepository> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
  }

  public static PhotoListingViewModel_Factory create(
      Provider<PhotoListRepository> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    return new PhotoListingViewModel_Factory(repositoryProvider, mireVanDataBaseProvider);
  }

  public static PhotoListingViewModel newInstance(PhotoListRepository repository,
      MireVanDataBase mireVanDataBase) {
    return new PhotoListingViewModel(repository, mireVanDataBase);
  }

  @Override
  public PhotoListingViewModel get() {
    // The repository is requested before the database, and each call builds a separate view model.
    return newInstance(repositoryProvider.get(), mireVanDataBaseProvider.get());
  }
}
