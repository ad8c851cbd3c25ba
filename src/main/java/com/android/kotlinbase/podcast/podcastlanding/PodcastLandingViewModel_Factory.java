/*
 * Builds a PodcastLandingViewModel from a PodcastLandingRepository provider. get obtains a
 * repository and hands it to newInstance, which callers can also use with a repository they
 * already have.
 */
package com.android.kotlinbase.podcast.podcastlanding;

import javax.inject.Provider;

import com.android.kotlinbase.podcast.podcastlanding.api.repository.PodcastLandingRepository;

public final class PodcastLandingViewModel_Factory implements Provider<PodcastLandingViewModel> {
  private final Provider<PodcastLandingRepository> repositoryProvider;

  public PodcastLandingViewModel_Factory(Provider<PodcastLandingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PodcastLandingViewModel get() {
    // A new view model is created on every call, with a repository freshly requested from
    // repositoryProvider.
    return newInstance(repositoryProvider.get());
  }

  public static PodcastLandingViewModel_Factory create(
      Provider<PodcastLandingRepository> repositoryProvider) {
    return new PodcastLandingViewModel_Factory(repositoryProvider);
  }

  public static PodcastLandingViewModel newInstance(PodcastLandingRepository repository) {
    return new PodcastLandingViewModel(repository);
  }
}
