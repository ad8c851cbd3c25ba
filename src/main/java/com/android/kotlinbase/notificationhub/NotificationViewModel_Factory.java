/*
 * Supplies NotificationViewModel instances. get() takes a NotificationRepository from the stored
 * provider and passes it to newInstance, which calls the constructor, so each get() yields a new
 * view model. create and the public constructor are two equivalent ways to build the factory.
 */
package com.android.kotlinbase.notificationhub;

import javax.inject.Provider;

import com.android.kotlinbase.notificationhub.api.NotificationRepository;

public final class NotificationViewModel_Factory implements Provider {
  private final Provider<NotificationRepository> repositoryProvider;

  public NotificationViewModel_Factory(Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static NotificationViewModel_Factory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new NotificationViewModel_Factory(repositoryProvider);
  }

  public static NotificationViewModel newInstance(NotificationRepository repository) {
    return new NotificationViewModel(repository);
  }

  @Override
  public NotificationViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
