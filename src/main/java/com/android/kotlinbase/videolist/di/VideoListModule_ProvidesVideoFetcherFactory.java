/*
 * Supplies the video API fetcher by handing a VideoBackend from its provider to the module's
 * providesVideoFetcher. The backend is resolved on each get before the module call, so the fetcher
 * wraps whatever backend that provider returns.
 */
package com.android.kotlinbase.videolist.di;

import com.android.kotlinbase.videolist.api.VideoBackend;
import com.android.kotlinbase.videolist.api.repository.VideoApiFetcherI;
import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class VideoListModule_ProvidesVideoFetcherFactory implements Provider<VideoApiFetcherI> {
  private final VideoListModule module;

  private final Provider<VideoBackend> videoBackendProvider;

  public VideoListModule_ProvidesVideoFetcherFactory(VideoListModule module, Provider<VideoBackend> videoBackendProvider) {
    this.module = module;
    this.videoBackendProvider = videoBackendProvider;
  }

  @Override
  public VideoApiFetcherI get() {
    return providesVideoFetcher(module, videoBackendProvider.get());
  }

  public static VideoListModule_ProvidesVideoFetcherFactory create(VideoListModule module, Provider<VideoBackend> videoBackendProvider) {
    return new VideoListModule_ProvidesVideoFetcherFactory(module, videoBackendProvider);
  }

  public static VideoApiFetcherI providesVideoFetcher(VideoListModule instance, VideoBackend videoBackend) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesVideoFetcher(videoBackend));
  }
}
