/*
 * Supplies VisualStoryViewModel instances: get pulls a repository from the stored provider and
 * passes it to newInstance, which only calls the constructor.
 */
package com.android.kotlinbase.visual_story;

import javax.inject.Provider;

import com.android.kotlinbase.visual_story.repository.VisualStoryRepository;

public final class VisualStoryViewModel_Factory implements Provider<VisualStoryViewModel> {
  private final Provider<VisualStoryRepository> repositoryProvider;

  public VisualStoryViewModel_Factory(Provider<VisualStoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VisualStoryViewModel get() {
    // A new ViewModel is built on every get; the repository provider decides whether those
    // ViewModels share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static VisualStoryViewModel_Factory create(Provider<VisualStoryRepository> repositoryProvider) {
    return new VisualStoryViewModel_Factory(repositoryProvider);
  }

  public static VisualStoryViewModel newInstance(VisualStoryRepository repository) {
    return new VisualStoryViewModel(repository);
  }
}
