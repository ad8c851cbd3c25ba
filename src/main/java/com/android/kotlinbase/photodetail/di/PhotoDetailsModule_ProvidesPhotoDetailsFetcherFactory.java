/*
 * Provides a PhotoDetailsApiFetcherI by passing a PhotoDetailBackend to
 * PhotoDetailsModule.providesPhotoDetailsFetcher; the backend is taken from a provider on each
 * get() call. The static helper holds the module call and its null check, so it can be used
 * without a factory instance.
 */
package com.android.kotlinbase.photodetail.di;

import javax.inject.Provider;

import com.android.kotlinbase.photodetail.api.PhotoDetailBackend;
import com.android.kotlinbase.photodetail.api.repository.PhotoDetailsApiFetcherI;

import dagger.internal.Preconditions;

public final class PhotoDetailsModule_ProvidesPhotoDetailsFetcherFactory implements Provider {
  private final PhotoDetailsModule module;

  private final Provider<PhotoDetailBackend> photoBackendProvider;

  public PhotoDetailsModule_ProvidesPhotoDetailsFetcherFactory(PhotoDetailsModule module,
      Provider<PhotoDetailBackend> photoBackendProvider) {
    this.module = module;
    this.photoBackendProvider = photoBackendProvider;
  }

  @Override
  public PhotoDetailsApiFetcherI get() {
    return providesPhotoDetailsFetcher(module, photoBackendProvider.get());
  }

  public static PhotoDetailsModule_ProvidesPhotoDetailsFetcherFactory create(
      PhotoDetailsModule module, Provider<PhotoDetailBackend> photoBackendProvider) {
    return new PhotoDetailsModule_ProvidesPhotoDetailsFetcherFactory(module, photoBackendProvider);
  }

  public static PhotoDetailsApiFetcherI providesPhotoDetailsFetcher(PhotoDetailsModule instance,
      PhotoDetailBackend photoBackend) {
    // Throws a NullPointerException if the module returns null; otherwise the fetcher is returned
    // as is.
    return Preconditions.checkNotNull(instance.providesPhotoDetailsFetcher(photoBackend));
  }
}
