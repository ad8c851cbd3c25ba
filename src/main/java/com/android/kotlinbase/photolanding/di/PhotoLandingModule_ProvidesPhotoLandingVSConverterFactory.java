/*
 * Creates the PhotoLandingViewStatesConverter from the app's AdsConfiguration via
 * PhotoLandingModule.providesPhotoLandingVSConverter. The ads configuration is looked up only when
 * get() runs, then passed with the module to the static helper.
 */
package com.android.kotlinbase.photolanding.di;

import javax.inject.Provider;

import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.photolanding.api.converter.PhotoLandingViewStatesConverter;

import dagger.internal.Preconditions;

public final class PhotoLandingModule_ProvidesPhotoLandingVSConverterFactory implements Provider {
  private final PhotoLandingModule module;

  /**
   * Held as a provider rather than a value, so the configuration is fetched when a converter is
   * requested, not when this factory is built.
   */
  private final Provider<AdsConfiguration> adsConfigurationProvider;

  public PhotoLandingModule_ProvidesPhotoLandingVSConverterFactory(PhotoLandingModule module,
      Provider<AdsConfiguration> adsConfigurationProvider) {
    this.module = module;
    this.adsConfigurationProvider = adsConfigurationProvider;
  }

  public static PhotoLandingModule_ProvidesPhotoLandingVSConverterFactory create(
      PhotoLandingModule module, Provider<AdsConfiguration> adsConfigurationProvider) {
    return new PhotoLandingModule_ProvidesPhotoLandingVSConverterFactory(module, adsConfigurationProvider);
  }

  public static PhotoLandingViewStatesConverter providesPhotoLandingVSConverter(
      PhotoLandingModule instance, AdsConfiguration adsConfiguration) {
    // A null converter from the module causes Dagger's checkNotNullFromProvides to throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPhotoLandingVSConverter(adsConfiguration));
  }

  @Override
  public PhotoLandingViewStatesConverter get() {
    // Each call fetches the configuration and asks the module for a converter again.
    return providesPhotoLandingVSConverter(module, adsConfigurationProvider.get());
  }
}
