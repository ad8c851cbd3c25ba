/*
 * Creates PodcastDetailViewModel instances. get takes a repository from the stored provider and
 * hands it to newInstance, which calls the constructor. create wraps a repository provider in this
 * factory, and newInstance can be called directly when a repository is already at hand.
 */
package com.android.kotlinbase.podcast.podcastdetail;

import javax.inject.Provider;

import com.android.kotlinbase.podcast.podcastdetail.api.repository.PodcastDetailRepository;

public final class PodcastDetailViewModel_Factory implements Provider<PodcastDetailViewModel> {
  private final Provider<PodcastDetailRepository> repositoryProvider;

  public PodcastDetailViewModel_Factory(Provider<PodcastDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PodcastDetailViewModel get() {
    // Each get asks the provider again and builds a new ViewModel; nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static PodcastDetailViewModel_Factory create(Provider<PodcastDetailRepository> repositoryProvider) {
    return new PodcastDetailViewModel_Factory(repositoryProvider);
  }

  public static PodcastDetailViewModel newInstance(PodcastDetailRepository repository) {
    return new PodcastDetailViewModel(repository);
  }
}
