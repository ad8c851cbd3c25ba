package com.android.kotlinbase.programdetails.di;

import javax.inject.Provider;

import com.android.kotlinbase.programdetails.api.converter.ProgramDetailsConverter;

import zi.e_2;

/**
 * Asks the held ProgramDetailsModule for a ProgramDetailsConverter each time get() is called. This
 * factory takes no other dependencies.
 */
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

  public static ProgramDetailsConverter providesVideoLandingViewStateConverter(
      ProgramDetailsModule instance) {
    // The module's result goes through e_2.e before it is returned.
    return e_2.e(instance.providesVideoLandingViewStateConverter());
  }
}
