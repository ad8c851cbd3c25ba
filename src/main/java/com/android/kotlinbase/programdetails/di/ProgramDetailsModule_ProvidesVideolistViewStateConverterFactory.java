/*
 * Supplies a VideolistingSmallViewStateConverter by delegating to the module's
 * providesVideolistViewStateConverter. Only the module is stored, and get passes it to the static
 * helper. The repository factory in the same package asks for this type as one of its three
 * dependencies.
 */
package com.android.kotlinbase.programdetails.di;

import javax.inject.Provider;

import com.android.kotlinbase.programlist.api.converter.VideolistingSmallViewStateConverter;

import dagger.internal.Preconditions;

public final class ProgramDetailsModule_ProvidesVideolistViewStateConverterFactory implements Provider<VideolistingSmallViewStateConverter> {
  private final ProgramDetailsModule module;

  public ProgramDetailsModule_ProvidesVideolistViewStateConverterFactory(
      ProgramDetailsModule module) {
    this.module = module;
  }

  @Override
  public VideolistingSmallViewStateConverter get() {
    return providesVideolistViewStateConverter(module);
  }

  public static ProgramDetailsModule_ProvidesVideolistViewStateConverterFactory create(
      ProgramDetailsModule module) {
    return new ProgramDetailsModule_ProvidesVideolistViewStateConverterFactory(module);
  }

  /**
   * Static so the converter can be obtained from a bare module instance. If the module returns
   * null, the call throws instead of returning.
   */
  public static VideolistingSmallViewStateConverter providesVideolistViewStateConverter(
      ProgramDetailsModule instance) {
    // Calls the module afresh on each request and passes its result through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesVideolistViewStateConverter());
  }
}
