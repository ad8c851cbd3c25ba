/*
 * Dagger provider for PodcastDetailRepository. get() resolves the API fetcher and the view-state
 * converter from their providers, then lets the module build the repository from them. Only these
 * two are passed in; the scheduling strategy that the repository's constructor also takes is not
 * among them.
 */
package com.android.kotlinbase.podcast.podcastdetail.di;

import javax.inject.Provider;

import com.android.kotlinbase.podcast.podcastdetail.api.convertor.PodcastDetailViewStateConverter;
import com.android.kotlinbase.podcast.podcastdetail.api.repository.PodcastDetailApiFetcherI;
import com.android.kotlinbase.podcast.podcastdetail.api.repository.PodcastDetailRepository;

import dagger.internal.Preconditions;

/**
 * Holds the module plus one provider for each argument of providePodcastRepository.
 */
public final class PodcastDetailModule_ProvidePodcastRepositoryFactory implements Provider<PodcastDetailRepository> {
  private final PodcastDetailModule module;

  private final Provider<PodcastDetailApiFetcherI> podcastDetailApiFetcherIProvider;

  private final Provider<PodcastDetailViewStateConverter> podcastDetailViewStateConverterProvider;

  public PodcastDetailModule_ProvidePodcastRepositoryFactory(PodcastDetailModule module,
      Provider<PodcastDetailApiFetcherI> podcastDetailApiFetcherIProvider,
      Provider<PodcastDetailViewStateConverter> podcastDetailViewStateConverterProvider) {
    this.module = module;
    this.podcastDetailApiFetcherIProvider = podcastDetailApiFetcherIProvider;
    this.podcastDetailViewStateConverterProvider = podcastDetailViewStateConverterProvider;
  }

  @Override
  public PodcastDetailRepository get() {
    // The fetcher is resolved first and the converter second, matching the module method's
    // parameter order. Both are resolved fresh on every call.
    return providePodcastRepository(module, podcastDetailApiFetcherIProvider.get(), podcastDetailViewStateConverterProvider.get());
  }

  /**
   * Only wires the providers together; the repository is built lazily on get().
   */
  public static PodcastDetailModule_ProvidePodcastRepositoryFactory create(PodcastDetailModule module,
      Provider<PodcastDetailApiFetcherI> podcastDetailApiFetcherIProvider,
      Provider<PodcastDetailViewStateConverter> podcastDetailViewStateConverterProvider) {
    return new PodcastDetailModule_ProvidePodcastRepositoryFactory(module, podcastDetailApiFetcherIProvider, podcastDetailViewStateConverterProvider);
  }

  /**
   * Static form for callers that already hold both dependencies. checkNotNullFromProvides throws
   * NullPointerException if the module yields null.
   */
  public static PodcastDetailRepository providePodcastRepository(PodcastDetailModule instance, PodcastDetailApiFetcherI podcastDetailApiFetcherI, PodcastDetailViewStateConverter podcastDetailViewStateConverter) {
    return Preconditions.checkNotNullFromProvides(instance.providePodcastRepository(podcastDetailApiFetcherI, podcastDetailViewStateConverter));
  }
}
