/*
 * Supplies the category detail repository by passing an API fetcher and a view-state converter to
 * the module's providePodcastCategoryDetailRepository method. The fetcher and converter are held
 * as providers and read each time get runs, so every repository is built from whatever those
 * bindings yield at that call. The module itself is held as a single instance. The repository type
 * produced here is the one the view model factory asks its provider for.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage.di;

import javax.inject.Provider;

import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.convertor.PodcastCategoryDetailViewStateConverter;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.repository.PodcastCategoryDetailApiFetcherI;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.repository.PodcastCategoryDetailRepository;

import dagger.internal.Preconditions;

public final class PodcastCategoryDetailModule_ProvidePodcastCategoryDetailRepositoryFactory
    implements Provider<PodcastCategoryDetailRepository> {
  private final PodcastCategoryDetailModule module;

  /**
   * Read first in get and passed as the first argument to the module method.
   */
  private final Provider<PodcastCategoryDetailApiFetcherI> podcastDetailApiFetcherIProvider;

  private final Provider<PodcastCategoryDetailViewStateConverter>
      podcastDetailViewStateConverterProvider;

  public PodcastCategoryDetailModule_ProvidePodcastCategoryDetailRepositoryFactory(
      PodcastCategoryDetailModule module,
      Provider<PodcastCategoryDetailApiFetcherI> podcastDetailApiFetcherIProvider,
      Provider<PodcastCategoryDetailViewStateConverter> podcastDetailViewStateConverterProvider) {
    this.module = module;
    this.podcastDetailApiFetcherIProvider = podcastDetailApiFetcherIProvider;
    this.podcastDetailViewStateConverterProvider = podcastDetailViewStateConverterProvider;
  }

  public static PodcastCategoryDetailModule_ProvidePodcastCategoryDetailRepositoryFactory create(
      PodcastCategoryDetailModule module,
      Provider<PodcastCategoryDetailApiFetcherI> podcastDetailApiFetcherIProvider,
      Provider<PodcastCategoryDetailViewStateConverter> podcastDetailViewStateConverterProvider) {
    return new PodcastCategoryDetailModule_ProvidePodcastCategoryDetailRepositoryFactory(
        module, podcastDetailApiFetcherIProvider, podcastDetailViewStateConverterProvider);
  }

  /**
   * Argument order is fetcher then converter, matching the module method; a null repository from
   * the module raises a NullPointerException instead of being returned.
   */
  public static PodcastCategoryDetailRepository providePodcastCategoryDetailRepository(
      PodcastCategoryDetailModule instance,
      PodcastCategoryDetailApiFetcherI podcastDetailApiFetcherI,
      PodcastCategoryDetailViewStateConverter podcastDetailViewStateConverter) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePodcastCategoryDetailRepository(
            podcastDetailApiFetcherI, podcastDetailViewStateConverter));
  }

  /**
   * Each call reads both providers and runs the module method again; nothing is cached in this
   * class.
   */
  @Override
  public PodcastCategoryDetailRepository get() {
    return providePodcastCategoryDetailRepository(
        module, podcastDetailApiFetcherIProvider.get(), podcastDetailViewStateConverterProvider.get());
  }
}
