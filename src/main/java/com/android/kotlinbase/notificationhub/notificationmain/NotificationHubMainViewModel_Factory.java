/*
 * Builds a NotificationHubMainViewModel from a NotificationRepository supplied by a provider.
 * get() fetches the repository only when it is called and passes it to newInstance, so each call
 * returns a new view model.
 */
package com.android.kotlinbase.notificationhub.notificationmain;

import javax.inject.Provider;

import com.android.kotlinbase.notificationhub.api.NotificationRepository;

public final class NotificationHubMainViewModel_Factory implements Provider {
  private final Provider<NotificationRepository> repositoryProvider;

  public NotificationHubMainViewModel_Factory(Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationHubMainViewModel get() {
    // The repository is looked up on every call, not at construction, so the provider's own
    // scoping decides whether view models share one.
    return newInstance(repositoryProvider.get());
  }

  public static NotificationHubMainViewModel_Factory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new NotificationHubMainViewModel_Factory(repositoryProvider);
  }

  public static NotificationHubMainViewModel newInstance(NotificationRepository repository) {
    return new NotificationHubMainViewModel(repository);
  }
}
