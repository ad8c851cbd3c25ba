/*
 * Supplies a PhotoLandingAdapter by calling PhotoLandingModule.providePhotoLandingAdapter, which
 * takes no dependencies, so the factory holds only the module.
 */
package com.android.kotlinbase.photolanding.di;

import javax.inject.Provider;

import com.android.kotlinbase.photolanding.data.PhotoLandingAdapter;

import dagger.internal.Preconditions;

public final class PhotoLandingModule_ProvidePhotoLandingAdapterFactory implements Provider {
  private final PhotoLandingModule module;

  public PhotoLandingModule_ProvidePhotoLandingAdapterFactory(PhotoLandingModule module) {
    this.module = module;
  }

  public static PhotoLandingModule_ProvidePhotoLandingAdapterFactory create(
      PhotoLandingModule module) {
    return new PhotoLandingModule_ProvidePhotoLandingAdapterFactory(module);
  }

  public static PhotoLandingAdapter providePhotoLandingAdapter(PhotoLandingModule instance) {
    // Dagger's checkNotNullFromProvides throws NullPointerException if the module returns null
    // instead of an adapter.
    return Preconditions.checkNotNullFromProvides(instance.providePhotoLandingAdapter());
  }

  @Override
  public PhotoLandingAdapter get() {
    // Calls the module again on each get(), so any reuse of one adapter is up to the module.
    return providePhotoLandingAdapter(module);
  }
}
