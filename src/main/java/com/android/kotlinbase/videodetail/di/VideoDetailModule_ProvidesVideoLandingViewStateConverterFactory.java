/*
 * Supplies the VideoDetailViewStateConverter by calling providesVideoLandingViewStateConverter on
 * the stored VideoDetailModule, with no dependencies. Its output is the type that the repository
 * factory takes as its second input.
 */
package com.android.kotlinbase.videodetail.di;

import javax.inject.Provider;

import com.android.kotlinbase.videodetail.api.converter.VideoDetailViewStateConverter;

import dagger.internal.Preconditions;

public final class VideoDetailModule_ProvidesVideoLandingViewStateConverterFactory implements Provider<VideoDetailViewStateConverter> {
  private final VideoDetailModule module;

  public VideoDetailModule_ProvidesVideoLandingViewStateConverterFactory(VideoDetailModule module) {
    this.module = module;
  }

  @Override
  public VideoDetailViewStateConverter get() {
    return providesVideoLandingViewStateConverter(module);
  }

  public static VideoDetailModule_ProvidesVideoLandingViewStateConverterFactory create(
      VideoDetailModule module) {
    return new VideoDetailModule_ProvidesVideoLandingViewStateConverterFactory(module);
  }

  public static VideoDetailViewStateConverter providesVideoLandingViewStateConverter(
      VideoDetailModule instance) {
    // A null converter from the module raises a NullPointerException here, so the repository never
    // receives a missing converter along this path.
    return Preconditions.checkNotNullFromProvides(instance.providesVideoLandingViewStateConverter());
  }
}
