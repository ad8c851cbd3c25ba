/*
 * Supplies the NotificationViewStateConverter, one of the two inputs the repository factory takes,
 * from the module's providesNotificationViewStateConverter with no other dependencies. get()
 * forwards the stored module to the static method. That method returns the module's result after
 * Preconditions.checkNotNullFromProvides.
 */
package com.android.kotlinbase.notificationhub.di;

import javax.inject.Provider;

import com.android.kotlinbase.notificationhub.api.NotificationViewStateConverter;

import dagger.internal.Preconditions;

public final class NotificationModule_ProvidesNotificationViewStateConverterFactory implements Provider {
  /**
   * The factory's only state, shared by every get() call.
   */
  private final NotificationModule module;

  public NotificationModule_ProvidesNotificationViewStateConverterFactory(
      NotificationModule module) {
    this.module = module;
  }

  public static NotificationModule_ProvidesNotificationViewStateConverterFactory create(
      NotificationModule module) {
    return new NotificationModule_ProvidesNotificationViewStateConverterFactory(module);
  }

  public static NotificationViewStateConverter providesNotificationViewStateConverter(
      NotificationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationViewStateConverter());
  }

  @Override
  public NotificationViewStateConverter get() {
    return providesNotificationViewStateConverter(module);
  }
}
