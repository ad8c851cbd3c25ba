/*
 * Yields a PhotoDetailRepository that PhotoDetailsModule builds from a PhotoDetailsApiFetcherI and
 * a PhotoDetailsViewStatesConverter. get() asks both providers for a value on every call. It hands
 * them, with the stored module, to the static providePhotoDetailRepository, which calls the module
 * and refuses a null result. The module instance is fixed at construction, and only the two
 * dependencies are looked up per call.
 */
package com.android.kotlinbase.photodetail.di;

import javax.inject.Provider;

import com.android.kotlinbase.photodetail.api.converter.PhotoDetailsViewStatesConverter;
import com.android.kotlinbase.photodetail.api.repository.PhotoDetailRepository;
import com.android.kotlinbase.photodetail.api.repository.PhotoDetailsApiFetcherI;

import dagger.internal.Preconditions;

public final class PhotoDetailsModule_ProvidePhotoDetailRepositoryFactory implements Provider {
  private final PhotoDetailsModule module;

  private final Provider<PhotoDetailsApiFetcherI> photoDetailApiFetcherIProvider;

  private final Provider<PhotoDetailsViewStatesConverter> photoDetailsViewStatesConverterProvider;

  public PhotoDetailsModule_ProvidePhotoDetailRepositoryFactory(PhotoDetailsModule module,
      Provider<PhotoDetailsApiFetcherI> photoDetailApiFetcherIProvider,
      Provider<PhotoDetailsViewStatesConverter> photoDetailsViewStatesConverterProvider) {
    this.module = module;
    this.photoDetailApiFetcherIProvider = photoDetailApiFetcherIProvider;
    this.photoDetailsViewStatesConverterProvider = photoDetailsViewStatesConverterProvider;
  }

  @Override
  public PhotoDetailRepository get() {
    // The fetcher is requested before the converter. If either provider throws, no repository is
    // created.
    return providePhotoDetailRepository(module, photoDetailApiFetcherIProvider.get(), photoDetailsViewStatesConverterProvider.get());
  }

  public static PhotoDetailsModule_ProvidePhotoDetailRepositoryFactory create(
      PhotoDetailsModule module,
      Provider<PhotoDetailsApiFetcherI> photoDetailApiFetcherIProvider,
      Provider<PhotoDetailsViewStatesConverter> photoDetailsViewStatesConverterProvider) {
    return new PhotoDetailsModule_ProvidePhotoDetailRepositoryFactory(module, photoDetailApiFetcherIProvider, photoDetailsViewStatesConverterProvider);
  }

  public static PhotoDetailRepository providePhotoDetailRepository(PhotoDetailsModule instance,
      PhotoDetailsApiFetcherI photoDetailApiFetcherI,
      PhotoDetailsViewStatesConverter photoDetailsViewStateConverter) {
    // A null from the module method becomes a NullPointerException here, so a null repository
    // never reaches callers.
    return Preconditions.checkNotNull(instance.providePhotoDetailRepository(photoDetailApiFetcherI, photoDetailsViewStateConverter));
  }
}
