/*
 * Supplies the photo-list API fetcher by wrapping a PhotoListBackend through
 * PhotoListingModule.providesPhotoListFetcher. The stored backend supplier is resolved only in
 * get(), so creating this object triggers no backend creation.
 */
package com.android.kotlinbase.photolisting.di;

import javax.inject.Provider;

import com.android.kotlinbase.photolisting.api.PhotoListBackend;
import com.android.kotlinbase.photolisting.api.repository.PhotoListApiFetcherI;

import dagger.internal.Preconditions;

public final class PhotoListingModule_ProvidesPhotoListFetcherFactory implements Provider<PhotoListApiFetcherI> {
  private final PhotoListingModule module;

  /**
   * Resolved once per get() call. If the supplier builds a fresh backend each time, each fetcher
   * gets its own backend too.
   */
  private final Provider<PhotoListBackend> photoBackendProvider;

  public PhotoListingModule_ProvidesPhotoListFetcherFactory(PhotoListingModule module,
      Provider<PhotoListBackend> photoBackendProvider) {
    this.module = module;
    this.photoBackendProvider = photoBackendProvider;
  }

  public static PhotoListingModule_ProvidesPhotoListFetcherFactory create(PhotoListingModule module,
      Provider<PhotoListBackend> photoBackendProvider) {
    return new PhotoListingModule_ProvidesPhotoListFetcherFactory(module, photoBackendProvider);
  }

  /**
   * Static path for a backend that is already built; the module's value still goes through Preconditions.checkNotNullFromProvides.
   */
  public static PhotoListApiFetcherI providesPhotoListFetcher(PhotoListingModule instance,
      PhotoListBackend photoBackend) {
    return Preconditions.checkNotNullFromProvides(instance.providesPhotoListFetcher(photoBackend));
  }

  /**
   * Fetches the backend first, then calls the module through the static path above, so a null from
   * the module still fails at once.
   */
  @Override
  public PhotoListApiFetcherI get() {
    return providesPhotoListFetcher(module, photoBackendProvider.get());
  }
}
