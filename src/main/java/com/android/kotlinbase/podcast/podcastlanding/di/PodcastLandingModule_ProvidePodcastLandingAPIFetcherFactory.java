/*
 * Supplies a PodcastLandingApiFetcherI by passing a PodcastLandingBackend, read from its provider,
 * to PodcastLandingModule.providePodcastLandingAPIFetcher. Each get() resolves the backend again
 * and calls the module again, with no caching in this class.
 */
package com.android.kotlinbase.podcast.podcastlanding.di;

import javax.inject.Provider;

import com.android.kotlinbase.podcast.podcastlanding.api.PodcastLandingBackend;
import com.android.kotlinbase.podcast.podcastlanding.api.repository.PodcastLandingApiFetcherI;

import dagger.internal.Preconditions;

public final class PodcastLandingModule_ProvidePodcastLandingAPIFetcherFactory implements Provider<PodcastLandingApiFetcherI> {
  private final PodcastLandingModule module;

  private final Provider<PodcastLandingBackend> podcastBackendProvider;

  public PodcastLandingModule_ProvidePodcastLandingAPIFetcherFactory(
      PodcastLandingModule module,
      Provider<PodcastLandingBackend> podcastBackendProvider) {
    this.module = module;
    this.podcastBackendProvider = podcastBackendProvider;
  }

  @Override
  public PodcastLandingApiFetcherI get() {
    // The backend is looked up before the module runs, so every request for a fetcher also costs
    // one backend lookup.
    return providePodcastLandingAPIFetcher(module, podcastBackendProvider.get());
  }

  public static PodcastLandingModule_ProvidePodcastLandingAPIFetcherFactory create(
      PodcastLandingModule module,
      Provider<PodcastLandingBackend> podcastBackendProvider) {
    return new PodcastLandingModule_ProvidePodcastLandingAPIFetcherFactory(module, podcastBackendProvider);
  }

  public static PodcastLandingApiFetcherI providePodcastLandingAPIFetcher(
      PodcastLandingModule instance, PodcastLandingBackend podcastBackend) {
    // A null from the module becomes a NullPointerException here, so this method never returns a
    // null fetcher.
    return Preconditions.checkNotNullFromProvides(instance.providePodcastLandingAPIFetcher(podcastBackend));
  }
}
