/*
 * Supplies the category detail API fetcher by handing a backend from its provider to the module's
 * providesPodcastCategoryDetailAPIFetcher method. The backend provider's type matches what the
 * backend factory yields. A backend built from a Retrofit builder, a base URL and an interceptor
 * can therefore flow through here into the fetcher, and on into the repository.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage.di;

import javax.inject.Provider;

import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.PodcastCategoryDetailBackend;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.repository.PodcastCategoryDetailApiFetcherI;

import dagger.internal.Preconditions;

public final class PodcastCategoryDetailModule_ProvidesPodcastCategoryDetailAPIFetcherFactory
    implements Provider<PodcastCategoryDetailApiFetcherI> {
  private final PodcastCategoryDetailModule module;

  private final Provider<PodcastCategoryDetailBackend> podcastBackendProvider;

  public PodcastCategoryDetailModule_ProvidesPodcastCategoryDetailAPIFetcherFactory(
      PodcastCategoryDetailModule module,
      Provider<PodcastCategoryDetailBackend> podcastBackendProvider) {
    this.module = module;
    this.podcastBackendProvider = podcastBackendProvider;
  }

  public static
      PodcastCategoryDetailModule_ProvidesPodcastCategoryDetailAPIFetcherFactory
      create(
          PodcastCategoryDetailModule module,
          Provider<PodcastCategoryDetailBackend> podcastBackendProvider) {
    return new PodcastCategoryDetailModule_ProvidesPodcastCategoryDetailAPIFetcherFactory(
        module, podcastBackendProvider);
  }

  /**
   * Takes the backend directly, so it can be used without a provider; a null fetcher from the
   * module is rejected with a NullPointerException.
   */
  public static PodcastCategoryDetailApiFetcherI providesPodcastCategoryDetailAPIFetcher(
      PodcastCategoryDetailModule instance, PodcastCategoryDetailBackend podcastBackend) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesPodcastCategoryDetailAPIFetcher(podcastBackend));
  }

  /**
   * Reads one backend per call and builds a new fetcher through the module each time.
   */
  @Override
  public PodcastCategoryDetailApiFetcherI get() {
    return providesPodcastCategoryDetailAPIFetcher(module, podcastBackendProvider.get());
  }
}
