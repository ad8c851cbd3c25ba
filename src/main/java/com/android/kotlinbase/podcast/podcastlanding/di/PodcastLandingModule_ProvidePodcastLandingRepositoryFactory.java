/*
 * Produces the PodcastLandingRepository from a PodcastLandingApiFetcherI and a
 * PodcastLandingViewStateConverter, each read from a provider and passed to
 * PodcastLandingModule.providePodcastLandingRepository. Those two are the types that the fetcher
 * and converter factories supply. No result is stored, so each get() resolves both providers and
 * runs the module method again.
 */
package com.android.kotlinbase.podcast.podcastlanding.di;

import javax.inject.Provider;

import com.android.kotlinbase.podcast.podcastlanding.api.convertor.PodcastLandingViewStateConverter;
import com.android.kotlinbase.podcast.podcastlanding.api.repository.PodcastLandingApiFetcherI;
import com.android.kotlinbase.podcast.podcastlanding.api.repository.PodcastLandingRepository;

import dagger.internal.Preconditions;

public final class PodcastLandingModule_ProvidePodcastLandingRepositoryFactory implements Provider<PodcastLandingRepository> {
  private final PodcastLandingModule module;

  /**
   * Despite "Detail" in its name, this provider yields the landing API fetcher. The converter
   * provider below is named the same way and yields the landing view-state converter.
   */
  private final Provider<PodcastLandingApiFetcherI> podcastDetailApiFetcherIProvider;

  private final Provider<PodcastLandingViewStateConverter> podcastDetailViewStateConverterProvider;

  public PodcastLandingModule_ProvidePodcastLandingRepositoryFactory(PodcastLandingModule module,
      Provider<PodcastLandingApiFetcherI> podcastDetailApiFetcherIProvider,
      Provider<PodcastLandingViewStateConverter> podcastDetailViewStateConverterProvider) {
    this.module = module;
    this.podcastDetailApiFetcherIProvider = podcastDetailApiFetcherIProvider;
    this.podcastDetailViewStateConverterProvider = podcastDetailViewStateConverterProvider;
  }

  @Override
  public PodcastLandingRepository get() {
    // Following argument order, the fetcher is resolved before the converter, and both are
    // resolved before the module is called. A failure in the fetcher's provider therefore means
    // the converter is never requested.
    return providePodcastLandingRepository(module, podcastDetailApiFetcherIProvider.get(), podcastDetailViewStateConverterProvider.get());
  }

  public static PodcastLandingModule_ProvidePodcastLandingRepositoryFactory create(
      PodcastLandingModule module,
      Provider<PodcastLandingApiFetcherI> podcastDetailApiFetcherIProvider,
      Provider<PodcastLandingViewStateConverter> podcastDetailViewStateConverterProvider) {
    return new PodcastLandingModule_ProvidePodcastLandingRepositoryFactory(module, podcastDetailApiFetcherIProvider, podcastDetailViewStateConverterProvider);
  }

  public static PodcastLandingRepository providePodcastLandingRepository(
      PodcastLandingModule instance, PodcastLandingApiFetcherI podcastDetailApiFetcherI,
      PodcastLandingViewStateConverter podcastDetailViewStateConverter) {
    // A null repository returned by the module is turned into a NullPointerException here rather
    // than being passed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePodcastLandingRepository(podcastDetailApiFetcherI, podcastDetailViewStateConverter));
  }
}
