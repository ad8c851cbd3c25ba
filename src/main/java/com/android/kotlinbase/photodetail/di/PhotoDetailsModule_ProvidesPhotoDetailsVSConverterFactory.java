/*
 * Hands out the PhotoDetailsViewStatesConverter made by
 * PhotoDetailsModule.providesPhotoDetailsVSConverter, which needs no other dependency. Each get()
 * calls the module again, and a null result is rejected with a NullPointerException.
 */
package com.android.kotlinbase.photodetail.di;

import javax.inject.Provider;

import com.android.kotlinbase.photodetail.api.converter.PhotoDetailsViewStatesConverter;

import dagger.internal.Preconditions;

public final class PhotoDetailsModule_ProvidesPhotoDetailsVSConverterFactory implements Provider {
  private final PhotoDetailsModule module;

  public PhotoDetailsModule_ProvidesPhotoDetailsVSConverterFactory(PhotoDetailsModule module) {
    this.module = module;
  }

  @Override
  public PhotoDetailsViewStatesConverter get() {
    // No providers are involved, so the only state is the module given to the constructor.
    return providesPhotoDetailsVSConverter(module);
  }

  public static PhotoDetailsModule_ProvidesPhotoDetailsVSConverterFactory create(
      PhotoDetailsModule module) {
    return new PhotoDetailsModule_ProvidesPhotoDetailsVSConverterFactory(module);
  }

  public static PhotoDetailsViewStatesConverter providesPhotoDetailsVSConverter(
      PhotoDetailsModule instance) {
    return Preconditions.checkNotNull(instance.providesPhotoDetailsVSConverter());
  }
}
