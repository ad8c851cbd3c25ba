/*
 * Supplies the photo-list repository by combining an API fetcher and a view-state converter
 * through PhotoListingModule.providePhotoListRepository. The fetcher and converter come from
 * separate suppliers stored at construction, so this class never builds them itself. get()
 * resolves both and defers to the static method, which also serves callers that already hold the
 * two parts.
 */
package com.android.kotlinbase.photolisting.di;

import javax.inject.Provider;

import com.android.kotlinbase.photolisting.api.converter.PhotoListViewStatesConverter;
import com.android.kotlinbase.photolisting.api.repository.PhotoListApiFetcherI;
import com.android.kotlinbase.photolisting.api.repository.PhotoListRepository;

import dagger.internal.Preconditions;

public final class PhotoListingModule_ProvidePhotoListRepositoryFactory implements Provider<PhotoListRepository> {
  private final PhotoListingModule module;

  private final Provider<PhotoListApiFetcherI> photoListApiFetcherIProvider;

  private final Provider<PhotoListViewStatesConverter> photoListViewStatesConverterProvider;

  public PhotoListingModule_ProvidePhotoListRepositoryFactory(PhotoListingModule module,
      Provider<PhotoListApiFetcherI> photoListApiFetcherIProvider,
      Provider<PhotoListViewStatesConverter> photoListViewStatesConverterProvider) {
    this.module = module;
    this.photoListApiFetcherIProvider = photoListApiFetcherIProvider;
    this.photoListViewStatesConverterProvider = photoListViewStatesConverterProvider;
  }

  public static PhotoListingModule_ProvidePhotoListRepositoryFactory create(
      PhotoListingModule module,
      Provider<PhotoListApiFetcherI> photoListApiFetcherIProvider,
      Provider<PhotoListViewStatesConverter> photoListViewStatesConverterProvider) {
    return new PhotoListingModule_ProvidePhotoListRepositoryFactory(module, photoListApiFetcherIProvider, photoListViewStatesConverterProvider);
  }

  /**
   * Passes both arguments to the module unchanged and lets Preconditions.checkNotNullFromProvides
   * throw if the module returns null.
   */
  public static PhotoListRepository providePhotoListRepository(PhotoListingModule instance,
      PhotoListApiFetcherI photoListApiFetcherI,
      PhotoListViewStatesConverter photoListViewStatesConverter) {
    return Preconditions.checkNotNullFromProvides(instance.providePhotoListRepository(photoListApiFetcherI, photoListViewStatesConverter));
  }

  /**
   * The fetcher supplier is asked before the converter, since Java evaluates arguments left to
   * right. A failure in the first stops the second from running.
   */
  @Override
  public PhotoListRepository get() {
    return providePhotoListRepository(module, photoListApiFetcherIProvider.get(), photoListViewStatesConverterProvider.get());
  }
}
