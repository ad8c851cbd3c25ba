package com.android.kotlinbase.video;

import javax.inject.Provider;

import com.android.kotlinbase.adconfig.AdsConfiguration;

import dagger.MembersInjector;

/**
 * Sets the adsConfiguration field of a VideoLandingViewModel that already exists. injectMembers
 * takes the value from the stored provider on each call. The static injectAdsConfiguration writes
 * a value the caller supplies, and VideoLandingViewModel_Factory uses it right after construction.
 */
public final class VideoLandingViewModel_MembersInjector implements MembersInjector<VideoLandingViewModel> {
  private final Provider<AdsConfiguration> adsConfigurationProvider;

  public VideoLandingViewModel_MembersInjector(
      Provider<AdsConfiguration> adsConfigurationProvider) {
    this.adsConfigurationProvider = adsConfigurationProvider;
  }

  public static MembersInjector<VideoLandingViewModel> create(
      Provider<AdsConfiguration> adsConfigurationProvider) {
    return new VideoLandingViewModel_MembersInjector(adsConfigurationProvider);
  }

  @Override
  public void injectMembers(VideoLandingViewModel instance) {
    injectAdsConfiguration(instance, adsConfigurationProvider.get());
  }

  public static void injectAdsConfiguration(VideoLandingViewModel instance,
      AdsConfiguration adsConfiguration) {
    // A plain field write with no null check.
    instance.adsConfiguration = adsConfiguration;
  }
}
