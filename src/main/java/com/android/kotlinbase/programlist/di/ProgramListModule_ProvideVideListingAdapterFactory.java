/*
 * Supplies the VideoListAdapter returned by ProgramListModule's provideVideListingAdapter method.
 * The module instance is the only state held, and no other input is requested.
 */
package com.android.kotlinbase.programlist.di;

import javax.inject.Provider;

import com.android.kotlinbase.programlist.data.VideoListAdapter;

import dagger.internal.Preconditions;

public final class ProgramListModule_ProvideVideListingAdapterFactory implements Provider {
  private final ProgramListModule module;

  public ProgramListModule_ProvideVideListingAdapterFactory(ProgramListModule module) {
    this.module = module;
  }

  @Override
  public VideoListAdapter get() {
    return provideVideListingAdapter(module);
  }

  public static ProgramListModule_ProvideVideListingAdapterFactory create(ProgramListModule module) {
    return new ProgramListModule_ProvideVideListingAdapterFactory(module);
  }

  /**
   * Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
   * null, so a null adapter fails here instead of being handed on.
   */
  public static VideoListAdapter provideVideListingAdapter(ProgramListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideListingAdapter());
  }
}
