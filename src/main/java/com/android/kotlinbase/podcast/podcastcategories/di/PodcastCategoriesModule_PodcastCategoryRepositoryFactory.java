/*
 * Supplies the podcast-category repository by joining an API fetcher and a view-state converter
 * through PodcastCategoriesModule.PodcastCategoryRepository. get() resolves both suppliers and
 * routes the call through the static method, which null-checks the module's result.
 */
package com.android.kotlinbase.podcast.podcastcategories.di;

import javax.inject.Provider;

import com.android.kotlinbase.podcast.podcastcategories.api.convertor.PodcastCategoriesViewStateConverter;
import com.android.kotlinbase.podcast.podcastcategories.api.repository.PodcastCategoryAPIFetcherI;
import com.android.kotlinbase.podcast.podcastcategories.api.repository.PodcastCategoryRepository;

import dagger.internal.Preconditions;

public final class PodcastCategoriesModule_PodcastCategoryRepositoryFactory implements Provider<PodcastCategoryRepository> {
  private final PodcastCategoriesModule module;

  private final Provider<PodcastCategoryAPIFetcherI> podcastDetailApiFetcherIProvider;

  private final Provider<PodcastCategoriesViewStateConverter> podcastDetailViewStateConverterProvider;

  /**
   * Keeps the suppliers unresolved, so the repository's dependencies are built only when a
   * repository is requested.
   */
  public PodcastCategoriesModule_PodcastCategoryRepositoryFactory(
      PodcastCategoriesModule module,
      Provider<PodcastCategoryAPIFetcherI> podcastDetailApiFetcherIProvider,
      Provider<PodcastCategoriesViewStateConverter> podcastDetailViewStateConverterProvider) {
    this.module = module;
    this.podcastDetailApiFetcherIProvider = podcastDetailApiFetcherIProvider;
    this.podcastDetailViewStateConverterProvider = podcastDetailViewStateConverterProvider;
  }

  /**
   * Named like its return type, so inside get() the call resolves to this method. It throws
   * NullPointerException if the module returns null.
   */
  public static PodcastCategoryRepository PodcastCategoryRepository(PodcastCategoriesModule instance,
      PodcastCategoryAPIFetcherI podcastDetailApiFetcherI,
      PodcastCategoriesViewStateConverter podcastDetailViewStateConverter) {
    return Preconditions.checkNotNullFromProvides(instance.PodcastCategoryRepository(podcastDetailApiFetcherI, podcastDetailViewStateConverter));
  }

  public static PodcastCategoriesModule_PodcastCategoryRepositoryFactory create(
      PodcastCategoriesModule module,
      Provider<PodcastCategoryAPIFetcherI> podcastDetailApiFetcherIProvider,
      Provider<PodcastCategoriesViewStateConverter> podcastDetailViewStateConverterProvider) {
    return new PodcastCategoriesModule_PodcastCategoryRepositoryFactory(module, podcastDetailApiFetcherIProvider, podcastDetailViewStateConverterProvider);
  }

  /**
   * Fetcher first, converter second, then the module. Each call repeats all three steps, with no
   * caching in this class.
   */
  @Override
  public PodcastCategoryRepository get() {
    return PodcastCategoryRepository(module, podcastDetailApiFetcherIProvider.get(), podcastDetailViewStateConverterProvider.get());
  }
}
