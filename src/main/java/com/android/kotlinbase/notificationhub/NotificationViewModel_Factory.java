package com.android.kotlinbase.notificationhub;

import ak.a_2;

import com.android.kotlinbase.notificationhub.api.NotificationRepository;

/**
 * Creates NotificationViewModel instances. The repository provider is consulted only inside get().
 */
public final class NotificationViewModel_Factory implements a_2 {
  private final a_2<NotificationRepository> repositoryProvider;

  public NotificationViewModel_Factory(a_2<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static NotificationViewModel_Factory create(
      a_2<NotificationRepository> repositoryProvider) {
    return new NotificationViewModel_Factory(repositoryProvider);
  }

  public static NotificationViewModel newInstance(NotificationRepository repository) {
    return new NotificationViewModel(repository);
  }

  @Override
  public NotificationViewModel get() {
    // Nothing is cached here. Every get() builds a fresh view model around whatever the provider
    // returns.
    return newInstance(repositoryProvider.get());
  }
}
