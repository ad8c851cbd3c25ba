/*
 * Supplies the VideoApiFetcherI. get() resolves a VideoDetailBackend from its Provider and hands
 * it to the module's providesVideoFetcher, so the backend must be obtainable before any fetcher
 * can exist.
 */
package com.android.kotlinbase.videodetail.di;

import javax.inject.Provider;

import com.android.kotlinbase.videodetail.api.VideoDetailBackend;
import com.android.kotlinbase.videodetail.api.repository.VideoApiFetcherI;

import dagger.internal.Preconditions;

public final class VideoDetailModule_ProvidesVideoFetcherFactory implements Provider<VideoApiFetcherI> {
  private final VideoDetailModule module;

  private final Provider<VideoDetailBackend> videoBackendProvider;

  public VideoDetailModule_ProvidesVideoFetcherFactory(VideoDetailModule module,
      Provider<VideoDetailBackend> videoBackendProvider) {
    this.module = module;
    this.videoBackendProvider = videoBackendProvider;
  }

  @Override
  public VideoApiFetcherI get() {
    return providesVideoFetcher(module, videoBackendProvider.get());
  }

  public static VideoDetailModule_ProvidesVideoFetcherFactory create(VideoDetailModule module,
      Provider<VideoDetailBackend> videoBackendProvider) {
    return new VideoDetailModule_ProvidesVideoFetcherFactory(module, videoBackendProvider);
  }

  public static VideoApiFetcherI providesVideoFetcher(VideoDetailModule instance,
      VideoDetailBackend videoBackend) {
    // The module method receives the backend unchanged. A null fetcher is rejected with a
    // NullPointerException instead of being passed on to dependents such as
    // provideVideoRepository.
    return Preconditions.checkNotNullFromProvides(instance.providesVideoFetcher(videoBackend));
  }
}
