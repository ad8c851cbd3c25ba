/*
 * Creates PodcastCategoriesViewModel instances by calling its constructor with a repository taken
 * from a stored supplier.
 */
package com.android.kotlinbase.podcast.podcastcategories;

import javax.inject.Provider;

import com.android.kotlinbase.podcast.podcastcategories.api.repository.PodcastCategoryRepository;

public final class PodcastCategoriesViewModel_Factory implements Provider<PodcastCategoriesViewModel> {
  private final Provider<PodcastCategoryRepository> repositoryProvider;

  public PodcastCategoriesViewModel_Factory(Provider<PodcastCategoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static PodcastCategoriesViewModel_Factory create(
      Provider<PodcastCategoryRepository> repositoryProvider) {
    return new PodcastCategoriesViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs the view model directly, bypassing any supplier. Unlike the module factories, it
   * has no null check, because a constructor cannot return null.
   */
  public static PodcastCategoriesViewModel newInstance(PodcastCategoryRepository repository) {
    return new PodcastCategoriesViewModel(repository);
  }

  /**
   * Returns a new view model on every call, each with a repository freshly asked from the
   * supplier.
   */
  @Override
  public PodcastCategoriesViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
