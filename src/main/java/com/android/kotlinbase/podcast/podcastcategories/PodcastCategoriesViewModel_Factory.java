package com.android.kotlinbase.podcast.podcastcategories;

import ak.a_2;

import com.android.kotlinbase.podcast.podcastcategories.api.repository.PodcastCategoryRepository;

/**
 * Creates the view model straight from its constructor; no module is involved, so only the
 * repository supplier has to be bound.
 */
public final class PodcastCategoriesViewModel_Factory implements a_2<PodcastCategoriesViewModel> {
  private final a_2<PodcastCategoryRepository> repositoryProvider;

  public PodcastCategoriesViewModel_Factory(a_2<PodcastCategoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static PodcastCategoriesViewModel_Factory create(
      a_2<PodcastCategoryRepository> repositoryProvider) {
    return new PodcastCategoriesViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without any supplier.
   */
  public static PodcastCategoriesViewModel newInstance(PodcastCategoryRepository repository) {
    return new PodcastCategoriesViewModel(repository);
  }

  @Override
  public PodcastCategoriesViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
