/*
 * Builds the PhotoRepository by combining a PhotoApiFetcherI and a PhotoLandingViewStatesConverter
 * through PhotoLandingModule.providePhotoRepository. The two dependency providers are stored at
 * construction and read only inside get(). get() then hands both values, together with the module,
 * to the static providePhotoRepository helper, which can also be used directly with ready-made
 * arguments.
 */
package com.android.kotlinbase.photolanding.di;

import javax.inject.Provider;

import com.android.kotlinbase.photolanding.api.converter.PhotoLandingViewStatesConverter;
import com.android.kotlinbase.photolanding.api.repository.PhotoApiFetcherI;
import com.android.kotlinbase.photolanding.api.repository.PhotoRepository;

import dagger.internal.Preconditions;

public final class PhotoLandingModule_ProvidePhotoRepositoryFactory implements Provider {
  private final PhotoLandingModule module;

  /**
   * Read lazily in get(), so no fetcher is requested before a repository is.
   */
  private final Provider<PhotoApiFetcherI> photoApiFetcherIProvider;

  private final Provider<PhotoLandingViewStatesConverter> photoLandingViewStatesConverterProvider;

  public PhotoLandingModule_ProvidePhotoRepositoryFactory(
      PhotoLandingModule module,
      Provider<PhotoApiFetcherI> photoApiFetcherIProvider,
      Provider<PhotoLandingViewStatesConverter> photoLandingViewStatesConverterProvider) {
    this.module = module;
    this.photoApiFetcherIProvider = photoApiFetcherIProvider;
    this.photoLandingViewStatesConverterProvider = photoLandingViewStatesConverterProvider;
  }

  public static PhotoLandingModule_ProvidePhotoRepositoryFactory create(
      PhotoLandingModule module,
      Provider<PhotoApiFetcherI> photoApiFetcherIProvider,
      Provider<PhotoLandingViewStatesConverter> photoLandingViewStatesConverterProvider) {
    return new PhotoLandingModule_ProvidePhotoRepositoryFactory(module, photoApiFetcherIProvider, photoLandingViewStatesConverterProvider);
  }

  public static PhotoRepository providePhotoRepository(
      PhotoLandingModule instance,
      PhotoApiFetcherI photoApiFetcherI,
      PhotoLandingViewStatesConverter photoLandingViewStatesConverter) {
    // If the module method returns null, Dagger's checkNotNullFromProvides throws
    // NullPointerException, so a returned repository is never null.
    return Preconditions.checkNotNullFromProvides(instance.providePhotoRepository(photoApiFetcherI, photoLandingViewStatesConverter));
  }

  @Override
  public PhotoRepository get() {
    // The fetcher is resolved before the converter because Java evaluates arguments left to right;
    // this order matters only if either provider has side effects or throws.
    return providePhotoRepository(module, photoApiFetcherIProvider.get(), photoLandingViewStatesConverterProvider.get());
  }
}
