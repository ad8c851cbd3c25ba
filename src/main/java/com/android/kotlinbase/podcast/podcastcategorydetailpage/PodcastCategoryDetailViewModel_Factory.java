/*
 * Builds PodcastCategoryDetailViewModel instances from a repository provider: get reads the
 * provider on every call and passes the result to the constructor through newInstance.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage;

import javax.inject.Provider;

import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.repository.PodcastCategoryDetailRepository;

public final class PodcastCategoryDetailViewModel_Factory
    implements Provider<PodcastCategoryDetailViewModel> {
  private final Provider<PodcastCategoryDetailRepository> repositoryProvider;

  public PodcastCategoryDetailViewModel_Factory(
      Provider<PodcastCategoryDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static PodcastCategoryDetailViewModel_Factory create(
      Provider<PodcastCategoryDetailRepository> repositoryProvider) {
    return new PodcastCategoryDetailViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model without a provider; the
   * repository is not checked for null here.
   */
  public static PodcastCategoryDetailViewModel newInstance(
      PodcastCategoryDetailRepository repository) {
    return new PodcastCategoryDetailViewModel(repository);
  }

  @Override
  public PodcastCategoryDetailViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
