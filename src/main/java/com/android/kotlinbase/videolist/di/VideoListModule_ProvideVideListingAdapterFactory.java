/*
 * Supplies the video list adapter by calling the module's provideVideListingAdapter on every get,
 * with no caching here.
 */
package com.android.kotlinbase.videolist.di;

import com.android.kotlinbase.videolist.data.VideoListAdapter;
import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class VideoListModule_ProvideVideListingAdapterFactory implements Provider<VideoListAdapter> {
  private final VideoListModule module;

  public VideoListModule_ProvideVideListingAdapterFactory(VideoListModule module) {
    this.module = module;
  }

  @Override
  public VideoListAdapter get() {
    return provideVideListingAdapter(module);
  }

  /**
   * Does the same as the constructor. The static provide method below lets callers skip the
   * factory object entirely.
   */
  public static VideoListModule_ProvideVideListingAdapterFactory create(VideoListModule module) {
    return new VideoListModule_ProvideVideListingAdapterFactory(module);
  }

  public static VideoListAdapter provideVideListingAdapter(VideoListModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVideListingAdapter());
  }
}
