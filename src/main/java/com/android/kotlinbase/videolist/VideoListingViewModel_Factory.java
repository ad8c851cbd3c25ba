/*
 * Builds a video listing view model from a video repository and a database, both taken from Dagger
 * providers.
 */
package com.android.kotlinbase.videolist;

import javax.inject.Provider;

import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.videolist.api.repository.VideoRepository;

public final class VideoListingViewModel_Factory implements Provider<VideoListingViewModel> {
  private final Provider<VideoRepository> repositoryProvider;

  private final Provider<MireVanDataBase> mireVanDataBaseProvider;

  public VideoListingViewModel_Factory(Provider<VideoRepository> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
  }

  @Override
  public VideoListingViewModel get() {
    // Each get reads both providers and constructs a new view model, so reuse depends on how this
    // factory is scoped.
    return newInstance(repositoryProvider.get(), mireVanDataBaseProvider.get());
  }

  public static VideoListingViewModel_Factory create(Provider<VideoRepository> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    return new VideoListingViewModel_Factory(repositoryProvider, mireVanDataBaseProvider);
  }

  /**
   * newInstance skips the providers, so callers can pass the repository and database directly.
   */
  public static VideoListingViewModel newInstance(VideoRepository repository,
      MireVanDataBase mireVanDataBase) {
    return new VideoListingViewModel(repository, mireVanDataBase);
  }
}
