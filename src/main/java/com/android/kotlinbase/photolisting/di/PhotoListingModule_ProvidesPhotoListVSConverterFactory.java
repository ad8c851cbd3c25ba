/*
 * Supplies the photo-list view-state converter, which
 * PhotoListingModule.providesPhotoListVSConverter builds from an AdsConfiguration. get() reads one
 * configuration from the stored supplier and hands it to the static method, which rejects a null
 * converter.
 */
package com.android.kotlinbase.photolisting.di;

import javax.inject.Provider;

import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.photolisting.api.converter.PhotoListViewStatesConverter;

import dagger.internal.Preconditions;

public final class PhotoListingModule_ProvidesPhotoListVSConverterFactory implements Provider<PhotoListViewStatesConverter> {
  private final PhotoListingModule module;

  /**
   * Asked on every get(), so each converter is built with whatever configuration the supplier
   * returns at that moment.
   */
  private final Provider<AdsConfiguration> adsConfigurationProvider;

  public PhotoListingModule_ProvidesPhotoListVSConverterFactory(PhotoListingModule module,
      Provider<AdsConfiguration> adsConfigurationProvider) {
    this.module = module;
    this.adsConfigurationProvider = adsConfigurationProvider;
  }

  public static PhotoListingModule_ProvidesPhotoListVSConverterFactory create(
      PhotoListingModule module, Provider<AdsConfiguration> adsConfigurationProvider) {
    return new PhotoListingModule_ProvidesPhotoListVSConverterFactory(module, adsConfigurationProvider);
  }

  /**
   * Callers that already hold an AdsConfiguration can build the converter directly without a
   * supplier; the null check still applies.
   */
  public static PhotoListViewStatesConverter providesPhotoListVSConverter(PhotoListingModule instance,
      AdsConfiguration adsConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.providesPhotoListVSConverter(adsConfiguration));
  }

  @Override
  public PhotoListViewStatesConverter get() {
    return providesPhotoListVSConverter(module, adsConfigurationProvider.get());
  }
}
