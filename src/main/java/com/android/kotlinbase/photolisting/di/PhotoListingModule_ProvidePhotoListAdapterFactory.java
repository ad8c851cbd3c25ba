/*
 * Supplies the photo-listing adapter by calling PhotoListingModule.providePhotoListAdapter, which
 * needs no other dependencies.
 */
package com.android.kotlinbase.photolisting.di;

import javax.inject.Provider;

import com.android.kotlinbase.photolisting.data.PhotoListingAdapter;

import dagger.internal.Preconditions;

public final class PhotoListingModule_ProvidePhotoListAdapterFactory implements Provider<PhotoListingAdapter> {
  private final PhotoListingModule module;

  public PhotoListingModule_ProvidePhotoListAdapterFactory(PhotoListingModule module) {
    this.module = module;
  }

  public static PhotoListingModule_ProvidePhotoListAdapterFactory create(PhotoListingModule module) {
    return new PhotoListingModule_ProvidePhotoListAdapterFactory(module);
  }

  /**
   * Throws NullPointerException through Preconditions.checkNotNullFromProvides if the module
   * returns null, so callers never receive a null adapter.
   */
  public static PhotoListingAdapter providePhotoListAdapter(PhotoListingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePhotoListAdapter());
  }

  /**
   * Nothing is cached: every call goes back to the module.
   */
  @Override
  public PhotoListingAdapter get() {
    return providePhotoListAdapter(module);
  }
}
