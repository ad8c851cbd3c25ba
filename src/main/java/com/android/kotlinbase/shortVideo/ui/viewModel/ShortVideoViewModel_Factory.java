/*
 * Builds a ShortVideoViewModel on each get by fetching a ShortVideoRepository from the stored
 * provider and passing it to the constructor through newInstance.
 */
package com.android.kotlinbase.shortVideo.ui.viewModel;

import javax.inject.Provider;

import com.android.kotlinbase.shortVideo.api.repository.ShortVideoRepository;

public final class ShortVideoViewModel_Factory implements Provider<ShortVideoViewModel> {
  private final Provider<ShortVideoRepository> shortVideoRepositoryProvider;

  public ShortVideoViewModel_Factory(Provider<ShortVideoRepository> shortVideoRepositoryProvider) {
    this.shortVideoRepositoryProvider = shortVideoRepositoryProvider;
  }

  @Override
  public ShortVideoViewModel get() {
    // The repository provider is asked for a value on every call, so whether the repository is
    // shared depends on how that provider is scoped.
    return newInstance(shortVideoRepositoryProvider.get());
  }

  public static ShortVideoViewModel_Factory create(
      Provider<ShortVideoRepository> shortVideoRepositoryProvider) {
    return new ShortVideoViewModel_Factory(shortVideoRepositoryProvider);
  }

  public static ShortVideoViewModel newInstance(ShortVideoRepository shortVideoRepository) {
    return new ShortVideoViewModel(shortVideoRepository);
  }
}
