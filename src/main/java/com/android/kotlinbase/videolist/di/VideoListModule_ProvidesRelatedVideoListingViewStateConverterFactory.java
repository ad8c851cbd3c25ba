/*
 * Supplies the small listing view state converter by calling the module's
 * providesRelatedVideoListingViewStateConverter on every get. Each call may therefore return a new
 * converter.
 */
package com.android.kotlinbase.videolist.di;

import com.android.kotlinbase.videolist.api.convertor.VideolistingSmallViewStateConverter;
import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class VideoListModule_ProvidesRelatedVideoListingViewStateConverterFactory implements Provider<VideolistingSmallViewStateConverter> {
  private final VideoListModule module;

  public VideoListModule_ProvidesRelatedVideoListingViewStateConverterFactory(VideoListModule module) {
    this.module = module;
  }

  @Override
  public VideolistingSmallViewStateConverter get() {
    // The instance method only delegates to the static one, so both paths run the same null check.
    return providesRelatedVideoListingViewStateConverter(module);
  }

  public static VideoListModule_ProvidesRelatedVideoListingViewStateConverterFactory create(VideoListModule module) {
    return new VideoListModule_ProvidesRelatedVideoListingViewStateConverterFactory(module);
  }

  public static VideolistingSmallViewStateConverter providesRelatedVideoListingViewStateConverter(VideoListModule instance) {
    // A null from the module throws a NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesRelatedVideoListingViewStateConverter());
  }
}
