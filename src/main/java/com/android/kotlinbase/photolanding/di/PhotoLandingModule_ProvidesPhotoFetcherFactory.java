/*
 * Turns a PhotoBackend into a PhotoApiFetcherI by passing it to
 * PhotoLandingModule.providesPhotoFetcher. get() resolves the backend from its provider, then
 * hands the module and the backend to the static helper.
 */
package com.android.kotlinbase.photolanding.di;

import javax.inject.Provider;

import com.android.kotlinbase.photolanding.api.PhotoBackend;
import com.android.kotlinbase.photolanding.api.repository.PhotoApiFetcherI;

import dagger.internal.Preconditions;

public final class PhotoLandingModule_ProvidesPhotoFetcherFactory implements Provider {
  private final PhotoLandingModule module;

  private final Provider<PhotoBackend> photoBackendProvider;

  public PhotoLandingModule_ProvidesPhotoFetcherFactory(PhotoLandingModule module,
      Provider<PhotoBackend> photoBackendProvider) {
    this.module = module;
    this.photoBackendProvider = photoBackendProvider;
  }

  public static PhotoLandingModule_ProvidesPhotoFetcherFactory create(
      PhotoLandingModule module, Provider<PhotoBackend> photoBackendProvider) {
    return new PhotoLandingModule_ProvidesPhotoFetcherFactory(module, photoBackendProvider);
  }

  public static PhotoApiFetcherI providesPhotoFetcher(PhotoLandingModule instance,
      PhotoBackend photoBackend) {
    // Dagger's checkNotNullFromProvides throws NullPointerException when the module method returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesPhotoFetcher(photoBackend));
  }

  @Override
  public PhotoApiFetcherI get() {
    // The backend provider is queried on every call; whether the same backend is reused depends on
    // that provider.
    return providesPhotoFetcher(module, photoBackendProvider.get());
  }
}
