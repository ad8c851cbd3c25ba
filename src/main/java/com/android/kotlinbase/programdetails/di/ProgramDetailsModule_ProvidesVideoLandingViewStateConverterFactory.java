/*
 * Supplies a ProgramDetailsConverter by calling the module's
 * providesVideoLandingViewStateConverter each time get runs. The module method takes no arguments,
 * so the factory holds only the module. create and the constructor just store it.
 */
package com.android.kotlinbase.programdetails.di;

import javax.inject.Provider;

import com.android.kotlinbase.programdetails.api.converter.ProgramDetailsConverter;

import dagger.internal.Preconditions;

public final class ProgramDetailsModule_ProvidesVideoLandingViewStateConverterFactory implements Provider<ProgramDetailsConverter> {
  private final ProgramDetailsModule module;

  public ProgramDetailsModule_ProvidesVideoLandingViewStateConverterFactory(
      ProgramDetailsModule module) {
    this.module = module;
  }

  @Override
  public ProgramDetailsConverter get() {
    return providesVideoLandingViewStateConverter(module);
  }

  public static ProgramDetailsModule_ProvidesVideoLandingViewStateConverterFactory create(
      ProgramDetailsModule module) {
    return new ProgramDetailsModule_ProvidesVideoLandingViewStateConverterFactory(module);
  }

  /**
   * If the module returns null, this throws, so callers never receive a null converter from this
   * path.
   */
  public static ProgramDetailsConverter providesVideoLandingViewStateConverter(
      ProgramDetailsModule instance) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.providesVideoLandingViewStateConverter());
  }
}
