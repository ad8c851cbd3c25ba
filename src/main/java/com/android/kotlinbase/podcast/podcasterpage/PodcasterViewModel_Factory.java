/*
 * Builds a PodcasterViewModel from a PodcasterRepository provider. get fetches a repository and
 * passes it to newInstance, and callers that already hold a repository can call newInstance
 * directly.
 */
package com.android.kotlinbase.podcast.podcasterpage;

import javax.inject.Provider;

import com.android.kotlinbase.podcast.podcasterpage.api.repository.PodcasterRepository;

public final class PodcasterViewModel_Factory implements Provider<PodcasterViewModel> {
  private final Provider<PodcasterRepository> repositoryProvider;

  public PodcasterViewModel_Factory(Provider<PodcasterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PodcasterViewModel get() {
    // Every call creates a new view model and asks repositoryProvider again.
    return newInstance(repositoryProvider.get());
  }

  public static PodcasterViewModel_Factory create(
      Provider<PodcasterRepository> repositoryProvider) {
    return new PodcasterViewModel_Factory(repositoryProvider);
  }

  public static PodcasterViewModel newInstance(PodcasterRepository repository) {
    return new PodcasterViewModel(repository);
  }
}
