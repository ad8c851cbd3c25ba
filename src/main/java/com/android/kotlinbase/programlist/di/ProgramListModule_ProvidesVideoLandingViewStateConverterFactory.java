/*
 * Returns the VideoListingViewStateConverter built by ProgramListModule's
 * providesVideoLandingViewStateConverter. The module instance is the only state held, and no other
 * dependency is requested.
 */
package com.android.kotlinbase.programlist.di;

import javax.inject.Provider;

import com.android.kotlinbase.programlist.api.converter.VideoListingViewStateConverter;

import dagger.internal.Preconditions;

public final class ProgramListModule_ProvidesVideoLandingViewStateConverterFactory implements Provider {
  private final ProgramListModule module;

  public ProgramListModule_ProvidesVideoLandingViewStateConverterFactory(ProgramListModule module) {
    this.module = module;
  }

  @Override
  public VideoListingViewStateConverter get() {
    return providesVideoLandingViewStateConverter(module);
  }

  public static ProgramListModule_ProvidesVideoLandingViewStateConverterFactory create(
      ProgramListModule module) {
    return new ProgramListModule_ProvidesVideoLandingViewStateConverterFactory(module);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides. A null converter ends in a
   * NullPointerException here rather than later inside a consumer such as the repository factory.
   */
  public static VideoListingViewStateConverter providesVideoLandingViewStateConverter(
      ProgramListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesVideoLandingViewStateConverter());
  }
}
