package com.android.kotlinbase.settings.customNotification;

import ak.a_2;

import com.android.kotlinbase.settings.customNotification.api.repository.CustomNotiListRepository;

/**
 * Builds a new CustomNotificationViewModel on every get(), asking the repository provider each
 * time.
 */
public final class CustomNotificationViewModel_Factory implements a_2 {
  private final a_2<CustomNotiListRepository> repositoryProvider;

  public CustomNotificationViewModel_Factory(
      a_2<CustomNotiListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CustomNotificationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CustomNotificationViewModel_Factory create(
      a_2<CustomNotiListRepository> repositoryProvider) {
    return new CustomNotificationViewModel_Factory(repositoryProvider);
  }

  /**
   * Creates the view model directly from a ready repository, with no provider lookup.
   */
  public static CustomNotificationViewModel newInstance(CustomNotiListRepository repository) {
    return new CustomNotificationViewModel(repository);
  }
}
