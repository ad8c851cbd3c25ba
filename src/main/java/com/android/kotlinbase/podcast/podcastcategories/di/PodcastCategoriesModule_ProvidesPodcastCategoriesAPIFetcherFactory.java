/*
 * Supplies the podcast-categories API fetcher by handing a PodcastCategoriesBackend to
 * PodcastCategoriesModule.providesPodcastCategoriesAPIFetcher. The backend supplier is stored at
 * construction and asked only inside get(). get() then goes through the static method, so a null
 * fetcher from the module fails at once.
 */
package com.android.kotlinbase.podcast.podcastcategories.di;

import javax.inject.Provider;

import com.android.kotlinbase.podcast.podcastcategories.api.PodcastCategoriesBackend;
import com.android.kotlinbase.podcast.podcastcategories.api.repository.PodcastCategoryAPIFetcherI;

import dagger.internal.Preconditions;

public final class PodcastCategoriesModule_ProvidesPodcastCategoriesAPIFetcherFactory implements Provider<PodcastCategoryAPIFetcherI> {
  private final PodcastCategoriesModule module;

  /**
   * Resolved on each get(); the fetcher is built around whatever backend the supplier returns for
   * that call.
   */
  private final Provider<PodcastCategoriesBackend> podcastBackendProvider;

  public PodcastCategoriesModule_ProvidesPodcastCategoriesAPIFetcherFactory(
      PodcastCategoriesModule module, Provider<PodcastCategoriesBackend> podcastBackendProvider) {
    this.module = module;
    this.podcastBackendProvider = podcastBackendProvider;
  }

  public static PodcastCategoriesModule_ProvidesPodcastCategoriesAPIFetcherFactory create(
      PodcastCategoriesModule module, Provider<PodcastCategoriesBackend> podcastBackendProvider) {
    return new PodcastCategoriesModule_ProvidesPodcastCategoriesAPIFetcherFactory(module, podcastBackendProvider);
  }

  /**
   * Static path for a backend already in hand; it skips the supplier but still routes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static PodcastCategoryAPIFetcherI providesPodcastCategoriesAPIFetcher(
      PodcastCategoriesModule instance, PodcastCategoriesBackend podcastBackend) {
    return Preconditions.checkNotNullFromProvides(instance.providesPodcastCategoriesAPIFetcher(podcastBackend));
  }

  /**
   * Two steps in order: obtain the backend, then build the fetcher from it. Nothing is kept
   * between calls.
   */
  @Override
  public PodcastCategoryAPIFetcherI get() {
    return providesPodcastCategoriesAPIFetcher(module, podcastBackendProvider.get());
  }
}
