/*
 * Builds a VideoLandingViewModel in two steps. The repository and database go through the
 * constructor, and then VideoLandingViewModel_MembersInjector sets the ads configuration as a
 * field. get runs both steps. newInstance runs only the constructor step, so a caller that uses it
 * alone gets a view model whose ads configuration has not been set.
 */
package com.android.kotlinbase.video;

import javax.inject.Provider;

import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.video.api.repository.VideoRepository;

public final class VideoLandingViewModel_Factory implements Provider<VideoLandingViewModel> {
  private final Provider<VideoRepository> repositoryProvider;

  private final Provider<MireVanDataBase> mireVanDataBaseProvider;

  private final Provider<AdsConfiguration> adsConfigurationProvider;

  public VideoLandingViewModel_Factory(Provider<VideoRepository> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider,
      Provider<AdsConfiguration> adsConfigurationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
    this.adsConfigurationProvider = adsConfigurationProvider;
  }

  @Override
  public VideoLandingViewModel get() {
    VideoLandingViewModel instance = newInstance(repositoryProvider.get(), mireVanDataBaseProvider.get());
    // Field injection runs after construction, so the constructor cannot read adsConfiguration;
    // the field is set only once this line runs.
    VideoLandingViewModel_MembersInjector.injectAdsConfiguration(instance, adsConfigurationProvider.get());
    return instance;
  }

  public static VideoLandingViewModel_Factory create(Provider<VideoRepository> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider,
      Provider<AdsConfiguration> adsConfigurationProvider) {
    return new VideoLandingViewModel_Factory(repositoryProvider, mireVanDataBaseProvider, adsConfigurationProvider);
  }

  public static VideoLandingViewModel newInstance(VideoRepository repository,
      MireVanDataBase mireVanDataBase) {
    return new VideoLandingViewModel(repository, mireVanDataBase);
  }
}
