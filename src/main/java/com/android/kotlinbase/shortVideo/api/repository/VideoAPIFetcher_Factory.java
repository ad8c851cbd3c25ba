/*
 * Builds a VideoAPIFetcher from a ShorVideoBackend drawn from the held provider, constructing a
 * new fetcher on every get() through newInstance. create and the constructor only store the
 * provider.
 */
package com.android.kotlinbase.shortVideo.api.repository;

import javax.inject.Provider;

import com.android.kotlinbase.shortVideo.api.ShorVideoBackend;

public final class VideoAPIFetcher_Factory implements Provider {
  private final Provider<ShorVideoBackend> backEndProvider;

  public VideoAPIFetcher_Factory(Provider<ShorVideoBackend> backEndProvider) {
    this.backEndProvider = backEndProvider;
  }

  @Override
  public VideoAPIFetcher get() {
    // A new fetcher is made even when the provider returns the same backend.
    return newInstance(backEndProvider.get());
  }

  public static VideoAPIFetcher_Factory create(Provider<ShorVideoBackend> backEndProvider) {
    return new VideoAPIFetcher_Factory(backEndProvider);
  }

  public static VideoAPIFetcher newInstance(ShorVideoBackend backEnd) {
    return new VideoAPIFetcher(backEnd);
  }
}
