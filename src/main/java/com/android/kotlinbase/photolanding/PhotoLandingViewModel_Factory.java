/*
 * Constructs PhotoLandingViewModel from a PhotoRepository and a MireVanDataBase obtained through
 * providers. get() resolves both at call time and calls newInstance, which is a plain constructor
 * call. create is a static shortcut to the constructor.
 */
package com.android.kotlinbase.photolanding;

import javax.inject.Provider;

import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.photolanding.api.repository.PhotoRepository;

public final class PhotoLandingViewModel_Factory implements Provider {
  private final Provider<PhotoRepository> repositoryProvider;

  private final Provider<MireVanDataBase> mireVanDataBaseProvider;

  public PhotoLandingViewModel_Factory(Provider<PhotoRepository> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
  }

  @Override
  public PhotoLandingViewModel get() {
    // Every get() produces a new view model, and the repository is requested before the database.
    return newInstance(repositoryProvider.get(), mireVanDataBaseProvider.get());
  }

  public static PhotoLandingViewModel_Factory create(Provider<PhotoRepository> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    return new PhotoLandingViewModel_Factory(repositoryProvider, mireVanDataBaseProvider);
  }

  public static PhotoLandingViewModel newInstance(PhotoRepository repository,
      MireVanDataBase mireVanDataBase) {
    return new PhotoLandingViewModel(repository, mireVanDataBase);
  }
}
