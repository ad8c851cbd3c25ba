/*
 * Creates PhotoDetailsViewModel instances from a PhotoDetailRepository and a MireVanDataBase, each
 * taken from its own provider. get() fetches both when it is called and passes them to
 * newInstance, which runs the constructor. create is a static alternative to the constructor.
 */
package com.android.kotlinbase.photodetail;

import javax.inject.Provider;

import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.photodetail.api.repository.PhotoDetailRepository;

public final class PhotoDetailsViewModel_Factory implements Provider {
  private final Provider<PhotoDetailRepository> repositoryProvider;

  private final Provider<MireVanDataBase> mireVanDataBaseProvider;

  public PhotoDetailsViewModel_Factory(Provider<PhotoDetailRepository> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
  }

  @Override
  public PhotoDetailsViewModel get() {
    // The repository is requested before the database, and each get() call builds a separate view
    // model.
    return newInstance(repositoryProvider.get(), mireVanDataBaseProvider.get());
  }

  public static PhotoDetailsViewModel_Factory create(Provider<PhotoDetailRepository> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    return new PhotoDetailsViewModel_Factory(repositoryProvider, mireVanDataBaseProvider);
  }

  public static PhotoDetailsViewModel newInstance(PhotoDetailRepository repository,
      MireVanDataBase mireVanDataBase) {
    return new PhotoDetailsViewModel(repository, mireVanDataBase);
  }
}
