package com.android.kotlinbase.programdetails.di;

import javax.inject.Provider;

import com.android.kotlinbase.programdetails.data.VideoDetailAdapter;

import zi.e_2;

/**
 * Delegates to ProgramDetailsModule.provideVideListingAdapter on every get(). No adapter is cached
 * here.
 */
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

  public static VideoDetailAdapter provideVideListingAdapter(ProgramDetailsModule instance) {
    // The module's result is passed through e_2.e before it is handed to callers.
    return e_2.e(instance.provideVideListingAdapter());
  }
}
