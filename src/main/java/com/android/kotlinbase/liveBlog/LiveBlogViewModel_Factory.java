/*
 * Provider that builds a new LiveBlogViewModel on each get, resolving its LiveBlogRepository from
 * the stored provider at that moment.
 */
package com.android.kotlinbase.liveBlog;

import javax.inject.Provider;

import com.android.kotlinbase.liveBlog.api.repository.LiveBlogRepository;

public final class LiveBlogViewModel_Factory implements Provider<LiveBlogViewModel> {
  private final Provider<LiveBlogRepository> liveBlogRepositoryProvider;

  public LiveBlogViewModel_Factory(Provider<LiveBlogRepository> liveBlogRepositoryProvider) {
    this.liveBlogRepositoryProvider = liveBlogRepositoryProvider;
  }

  @Override
  public LiveBlogViewModel get() {
    return newInstance(liveBlogRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved at creation.
   */
  public static LiveBlogViewModel_Factory create(Provider<LiveBlogRepository> liveBlogRepositoryProvider) {
    return new LiveBlogViewModel_Factory(liveBlogRepositoryProvider);
  }

  /**
   * Constructs directly from a given repository, bypassing the provider; get delegates here.
   */
  public static LiveBlogViewModel newInstance(LiveBlogRepository liveBlogRepository) {
    return new LiveBlogViewModel(liveBlogRepository);
  }
}
