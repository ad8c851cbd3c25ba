/*
 * Supplies the listing view state converter by calling the module's
 * providesVideoLandingViewStateConverter on every get. It throws a NullPointerException if that
 * call returns null.
 */
package com.android.kotlinbase.videolist.di;

import com.android.kotlinbase.videolist.api.convertor.VideolistingViewStateConverter;
import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class VideoListModule_ProvidesVideoLandingViewStateConverterFactory implements Provider<VideolistingViewStateConverter> {
  private final VideoListModule module;

  public VideoListModule_ProvidesVideoLandingViewStateConverterFactory(VideoListModule module) {
    this.module = module;
  }

  @Override
  public VideolistingViewStateConverter get() {
    return providesVideoLandingViewStateConverter(module);
  }

  /**
   * The module is the only dependency, so create needs no providers.
   */
  public static VideoListModule_ProvidesVideoLandingViewStateConverterFactory create(VideoListModule module) {
    return new VideoListModule_ProvidesVideoLandingViewStateConverterFactory(module);
  }

  public static VideolistingViewStateConverter providesVideoLandingViewStateConverter(VideoListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesVideoLandingViewStateConverter());
  }
}
