/*
 * Builds a CustomNotificationViewModel by getting a CustomNotiListRepository from the held
 * provider and passing it to the view model constructor in newInstance.
 */
package com.android.kotlinbase.settings.customNotification;

import javax.inject.Provider;

import com.android.kotlinbase.settings.customNotification.api.repository.CustomNotiListRepository;

public final class CustomNotificationViewModel_Factory implements Provider {
  private final Provider<CustomNotiListRepository> repositoryProvider;

  public CustomNotificationViewModel_Factory(
      Provider<CustomNotiListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CustomNotificationViewModel get() {
    // Every call constructs a new view model, even when the repository provider returns the same
    // repository.
    return newInstance(repositoryProvider.get());
  }

  public static CustomNotificationViewModel_Factory create(
      Provider<CustomNotiListRepository> repositoryProvider) {
    return new CustomNotificationViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model from a repository the caller already holds, without going through the
   * provider.
   */
  public static CustomNotificationViewModel newInstance(CustomNotiListRepository repository) {
    return new CustomNotificationViewModel(repository);
  }
}
