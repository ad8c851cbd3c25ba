/*
 * Turns a ShorVideoBackend into a VideoApiFetcherI by delegating to ShortVideoModule.INSTANCE. The
 * backend arrives through a stored provider that is resolved again on each get(), and the result
 * is null-checked before it is returned.
 */
package com.android.kotlinbase.shortVideo.di;

import javax.inject.Provider;

import com.android.kotlinbase.shortVideo.api.ShorVideoBackend;
import com.android.kotlinbase.shortVideo.api.repository.VideoApiFetcherI;

import dagger.internal.Preconditions;

public final class ShortVideoModule_ProvidesShortVideoFetcherFactory implements Provider<VideoApiFetcherI> {
  private final Provider<ShorVideoBackend> shorVideoBackendProvider;

  public ShortVideoModule_ProvidesShortVideoFetcherFactory(
      Provider<ShorVideoBackend> shorVideoBackendProvider) {
    this.shorVideoBackendProvider = shorVideoBackendProvider;
  }

  @Override
  public VideoApiFetcherI get() {
    return providesShortVideoFetcher(shorVideoBackendProvider.get());
  }

  public static ShortVideoModule_ProvidesShortVideoFetcherFactory create(
      Provider<ShorVideoBackend> shorVideoBackendProvider) {
    return new ShortVideoModule_ProvidesShortVideoFetcherFactory(shorVideoBackendProvider);
  }

  /**
   * Callers that already hold a backend can use this static method directly and skip the provider.
   * A null result from the module throws a NullPointerException.
   */
  public static VideoApiFetcherI providesShortVideoFetcher(ShorVideoBackend backend) {
    return Preconditions.checkNotNull(ShortVideoModule.INSTANCE.providesShortVideoFetcher(backend));
  }
}
