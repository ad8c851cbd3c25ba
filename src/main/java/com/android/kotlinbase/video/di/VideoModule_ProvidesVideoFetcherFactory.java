/*
 * Supplies a VideoApiFetcherI by taking a VideoBackend from its provider and passing it to the
 * VideoModule's providesVideoFetcher. The backend is fetched again on every get. The static
 * providesVideoFetcher lets a caller pass a backend it already has.
 */
package com.android.kotlinbase.video.di;

import javax.inject.Provider;

import com.android.kotlinbase.video.api.VideoBackend;
import com.android.kotlinbase.video.api.repository.VideoApiFetcherI;

import dagger.internal.Preconditions;

public final class VideoModule_ProvidesVideoFetcherFactory implements Provider<VideoApiFetcherI> {
  private final VideoModule module;

  private final Provider<VideoBackend> videoBackendProvider;

  public VideoModule_ProvidesVideoFetcherFactory(VideoModule module,
      Provider<VideoBackend> videoBackendProvider) {
    this.module = module;
    this.videoBackendProvider = videoBackendProvider;
  }

  @Override
  public VideoApiFetcherI get() {
    return providesVideoFetcher(module, videoBackendProvider.get());
  }

  public static VideoModule_ProvidesVideoFetcherFactory create(VideoModule module,
      Provider<VideoBackend> videoBackendProvider) {
    return new VideoModule_ProvidesVideoFetcherFactory(module, videoBackendProvider);
  }

  public static VideoApiFetcherI providesVideoFetcher(VideoModule instance,
      VideoBackend videoBackend) {
    // A null fetcher from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesVideoFetcher(videoBackend));
  }
}
