/*
 * Supplies MyNotificationViewModel instances backed by a CustomNotiListRepository from the
 * settings package. get() takes the repository from the stored provider and passes it to
 * newInstance, which calls the constructor, so each get() returns a new view model. create and the
 * public constructor build the factory equivalently.
 */
package com.android.kotlinbase.notificationhub.mynotifications;

import javax.inject.Provider;

import com.android.kotlinbase.settings.customNotification.api.repository.CustomNotiListRepository;

public final class MyNotificationViewModel_Factory implements Provider {
  private final Provider<CustomNotiListRepository> repositoryProvider;

  public MyNotificationViewModel_Factory(Provider<CustomNotiListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MyNotificationViewModel_Factory create(
      Provider<CustomNotiListRepository> repositoryProvider) {
    return new MyNotificationViewModel_Factory(repositoryProvider);
  }

  public static MyNotificationViewModel newInstance(CustomNotiListRepository repository) {
    return new MyNotificationViewModel(repository);
  }

  @Override
  public MyNotificationViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
