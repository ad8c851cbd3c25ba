/*
 * Supplies the PodcasterRepository by calling PodcasterModule.providePodcastRepository with an API
 * fetcher and a view-state converter taken from two providers. On each call, get obtains one
 * fetcher and one converter and passes them, with the stored module, to the static
 * providePodcastRepository. That method refuses a null result.
 */
package com.android.kotlinbase.podcast.podcasterpage.di;

import javax.inject.Provider;

import com.android.kotlinbase.podcast.podcasterpage.api.convertor.PodcasterViewStateConverter;
import com.android.kotlinbase.podcast.podcasterpage.api.repository.PodcasterApiFetcherI;
import com.android.kotlinbase.podcast.podcasterpage.api.repository.PodcasterRepository;

import dagger.internal.Preconditions;

public final class PodcasterModule_ProvidePodcastRepositoryFactory implements Provider<PodcasterRepository> {
  private final PodcasterModule module;

  /**
   * Called once per get, before the converter provider.
   */
  private final Provider<PodcasterApiFetcherI> podcastDetailApiFetcherIProvider;

  private final Provider<PodcasterViewStateConverter>
      podcastDetailViewStateConverterProvider;

  public PodcasterModule_ProvidePodcastRepositoryFactory(
      PodcasterModule module,
      Provider<PodcasterApiFetcherI> podcastDetailApiFetcherIProvider,
      Provider<PodcasterViewStateConverter> podcastDetailViewStateConverterProvider) {
    this.module = module;
    this.podcastDetailApiFetcherIProvider = podcastDetailApiFetcherIProvider;
    this.podcastDetailViewStateConverterProvider = podcastDetailViewStateConverterProvider;
  }

  @Override
  public PodcasterRepository get() {
    // The module is asked for a new repository on every call, and this class keeps no cached
    // instance.
    return providePodcastRepository(
        module, podcastDetailApiFetcherIProvider.get(), podcastDetailViewStateConverterProvider.get());
  }

  public static PodcasterModule_ProvidePodcastRepositoryFactory create(
      PodcasterModule module,
      Provider<PodcasterApiFetcherI> podcastDetailApiFetcherIProvider,
      Provider<PodcasterViewStateConverter> podcastDetailViewStateConverterProvider) {
    return new PodcasterModule_ProvidePodcastRepositoryFactory(module, podcastDetailApiFetcherIProvider, podcastDetailViewStateConverterProvider);
  }

  public static PodcasterRepository providePodcastRepository(PodcasterModule module,
      PodcasterApiFetcherI apiFetcher, PodcasterViewStateConverter converter) {
    // Throws a NullPointerException when the module returns null, instead of passing null on to
    // whatever asked for the repository.
    return Preconditions.checkNotNullFromProvides(module.providePodcastRepository(apiFetcher, converter));
  }
}
