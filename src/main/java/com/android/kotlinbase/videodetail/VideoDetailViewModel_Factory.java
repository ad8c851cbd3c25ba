/*
 * Builds VideoDetailViewModel instances for Dagger from a VideoRepository and a MireVanDataBase.
 * On each call, get() asks both Providers for a value and passes them to newInstance, which calls
 * the constructor.
 */
package com.android.kotlinbase.videodetail;

import javax.inject.Provider;

import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.videodetail.api.repository.VideoRepository;

public final class VideoDetailViewModel_Factory implements Provider<VideoDetailViewModel> {
  private final Provider<VideoRepository> repositoryProvider;

  private final Provider<MireVanDataBase> mireVanDataBaseProvider;

  public VideoDetailViewModel_Factory(Provider<VideoRepository> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
  }

  @Override
  public VideoDetailViewModel get() {
    return newInstance(repositoryProvider.get(), mireVanDataBaseProvider.get());
  }

  public static VideoDetailViewModel_Factory create(
      Provider<VideoRepository> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    return new VideoDetailViewModel_Factory(repositoryProvider, mireVanDataBaseProvider);
  }

  /**
   * This method is static so that a caller with already-resolved arguments can skip the Providers.
   * Its argument order matches the VideoDetailViewModel constructor, with the repository first.
   */
  public static VideoDetailViewModel newInstance(VideoRepository repository,
      MireVanDataBase mireVanDataBase) {
    return new VideoDetailViewModel(repository, mireVanDataBase);
  }
}
