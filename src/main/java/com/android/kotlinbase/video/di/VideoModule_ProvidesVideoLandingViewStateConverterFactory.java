/*
 * Supplies a VideoLandingViewStateConverter built by the VideoModule's
 * providesVideoLandingViewStateConverter from an AdsConfiguration. Each get fetches the ads
 * configuration from its provider and then calls the module, so the converter receives whatever
 * configuration that provider returns at that moment. create wraps a module and a provider in a
 * factory, and the static method accepts a configuration directly.
 */
package com.android.kotlinbase.video.di;

import javax.inject.Provider;

import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.video.api.convertor.VideoLandingViewStateConverter;

import dagger.internal.Preconditions;

public final class VideoModule_ProvidesVideoLandingViewStateConverterFactory implements Provider<VideoLandingViewStateConverter> {
  private final VideoModule module;

  private final Provider<AdsConfiguration> adsConfigurationProvider;

  public VideoModule_ProvidesVideoLandingViewStateConverterFactory(VideoModule module,
      Provider<AdsConfiguration> adsConfigurationProvider) {
    this.module = module;
    this.adsConfigurationProvider = adsConfigurationProvider;
  }

  @Override
  public VideoLandingViewStateConverter get() {
    return providesVideoLandingViewStateConverter(module, adsConfigurationProvider.get());
  }

  public static VideoModule_ProvidesVideoLandingViewStateConverterFactory create(
      VideoModule module, Provider<AdsConfiguration> adsConfigurationProvider) {
    return new VideoModule_ProvidesVideoLandingViewStateConverterFactory(module, adsConfigurationProvider);
  }

  public static VideoLandingViewStateConverter providesVideoLandingViewStateConverter(
      VideoModule instance, AdsConfiguration adsConfiguration) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesVideoLandingViewStateConverter(adsConfiguration));
  }
}
