/*
 * Dagger provider for the detail API fetcher. get() obtains a PodcastBackend from its provider and
 * hands it to the module's providePodcastDetailAPIFetcher, and a null result is rejected.
 */
package com.android.kotlinbase.podcast.podcastdetail.di;

import javax.inject.Provider;

import com.android.kotlinbase.podcast.podcastdetail.api.PodcastBackend;
import com.android.kotlinbase.podcast.podcastdetail.api.repository.PodcastDetailApiFetcherI;

import dagger.internal.Preconditions;

public final class PodcastDetailModule_ProvidePodcastDetailAPIFetcherFactory implements Provider<PodcastDetailApiFetcherI> {
  private final PodcastDetailModule module;

  private final Provider<PodcastBackend> podcastBackendProvider;

  public PodcastDetailModule_ProvidePodcastDetailAPIFetcherFactory(PodcastDetailModule module,
      Provider<PodcastBackend> podcastBackendProvider) {
    this.module = module;
    this.podcastBackendProvider = podcastBackendProvider;
  }

  @Override
  public PodcastDetailApiFetcherI get() {
    // The backend provider and the module method both run again on every call.
    return providePodcastDetailAPIFetcher(module, podcastBackendProvider.get());
  }

  /**
   * Only stores the module and the provider; no fetcher is built here.
   */
  public static PodcastDetailModule_ProvidePodcastDetailAPIFetcherFactory create(PodcastDetailModule module,
      Provider<PodcastBackend> podcastBackendProvider) {
    return new PodcastDetailModule_ProvidePodcastDetailAPIFetcherFactory(module, podcastBackendProvider);
  }

  /**
   * Static form for callers that already hold a backend; a null return from the module throws
   * NullPointerException.
   */
  public static PodcastDetailApiFetcherI providePodcastDetailAPIFetcher(PodcastDetailModule instance, PodcastBackend podcastBackend) {
    return Preconditions.checkNotNullFromProvides(instance.providePodcastDetailAPIFetcher(podcastBackend));
  }
}
