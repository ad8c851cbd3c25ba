/*
 * Supplies a VideoLandingAdapter by calling provideVideoLandingAdapter on the held VideoModule on
 * each get, with no caching here, and fails at once if that method returns null.
 */
package com.android.kotlinbase.video.di;

import javax.inject.Provider;

import com.android.kotlinbase.video.data.VideoLandingAdapter;

import dagger.internal.Preconditions;

public final class VideoModule_ProvideVideoLandingAdapterFactory implements Provider<VideoLandingAdapter> {
  private final VideoModule module;

  public VideoModule_ProvideVideoLandingAdapterFactory(VideoModule module) {
    this.module = module;
  }

  @Override
  public VideoLandingAdapter get() {
    return provideVideoLandingAdapter(module);
  }

  public static VideoModule_ProvideVideoLandingAdapterFactory create(VideoModule module) {
    return new VideoModule_ProvideVideoLandingAdapterFactory(module);
  }

  public static VideoLandingAdapter provideVideoLandingAdapter(VideoModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoLandingAdapter());
  }
}
