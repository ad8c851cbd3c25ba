/*
 * Supplies the PodcasterApiFetcherI that PodcasterModule.providesPodcasterAPIFetcher builds from a
 * PodcasterBackend. get obtains a backend from podcastBackendProvider on every call and passes it,
 * with the stored module, to the static method. That method forbids a null result.
 */
package com.android.kotlinbase.podcast.podcasterpage.di;

import javax.inject.Provider;

import com.android.kotlinbase.podcast.podcasterpage.api.PodcasterBackend;
import com.android.kotlinbase.podcast.podcasterpage.api.repository.PodcasterApiFetcherI;

import dagger.internal.Preconditions;

public final class PodcasterModule_ProvidesPodcasterAPIFetcherFactory implements Provider<PodcasterApiFetcherI> {
  private final PodcasterModule module;

  /**
   * Requested once per get, so the backend's lifetime follows this provider's scoping.
   */
  private final Provider<PodcasterBackend> podcastBackendProvider;

  public PodcasterModule_ProvidesPodcasterAPIFetcherFactory(
      PodcasterModule module, Provider<PodcasterBackend> podcastBackendProvider) {
    this.module = module;
    this.podcastBackendProvider = podcastBackendProvider;
  }

  @Override
  public PodcasterApiFetcherI get() {
    return providesPodcasterAPIFetcher(module, podcastBackendProvider.get());
  }

  public static PodcasterModule_ProvidesPodcasterAPIFetcherFactory create(
      PodcasterModule module, Provider<PodcasterBackend> podcastBackendProvider) {
    return new PodcasterModule_ProvidesPodcasterAPIFetcherFactory(module, podcastBackendProvider);
  }

  public static PodcasterApiFetcherI providesPodcasterAPIFetcher(PodcasterModule module, PodcasterBackend backend) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.providesPodcasterAPIFetcher(backend));
  }
}
