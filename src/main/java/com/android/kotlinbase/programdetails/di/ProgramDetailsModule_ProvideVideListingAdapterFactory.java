/*
 * Exposes the module's adapter method as a Provider of VideoDetailAdapter. get passes the stored
 * module to the static provideVideListingAdapter, which calls the module on every request. The
 * factory keeps no adapter, so whether callers share one depends on the module and on how this
 * provider is used.
 */
package com.android.kotlinbase.programdetails.di;

import javax.inject.Provider;

import com.android.kotlinbase.programdetails.data.VideoDetailAdapter;

import dagger.internal.Preconditions;

public final class ProgramDetailsModule_ProvideVideListingAdapterFactory implements Provider<VideoDetailAdapter> {
  private final ProgramDetailsModule module;

  public ProgramDetailsModule_ProvideVideListingAdapterFactory(ProgramDetailsModule module) {
    this.module = module;
  }

  @Override
  public VideoDetailAdapter get() {
    return provideVideListingAdapter(module);
  }

  public static ProgramDetailsModule_ProvideVideListingAdapterFactory create(
      ProgramDetailsModule module) {
    return new ProgramDetailsModule_ProvideVideListingAdapterFactory(module);
  }

  /**
   * Static so a caller holding only a module can get an adapter without building this factory. If
   * the module returns null, the call throws instead of returning.
   */
  public static VideoDetailAdapter provideVideListingAdapter(ProgramDetailsModule instance) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideVideListingAdapter());
  }
}
