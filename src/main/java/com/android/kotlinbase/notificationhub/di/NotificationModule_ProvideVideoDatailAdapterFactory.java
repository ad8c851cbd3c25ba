/*
 * Supplies the NotificationHubAdapter by calling the module's provideVideoDatailAdapter. This is
 * the same type that NotificationHubFragment_MembersInjector places in the fragment's
 * recyclerviewAdapter field. get() simply forwards the stored module to the static method, so each
 * call asks the module again.
 */
package com.android.kotlinbase.notificationhub.di;

import javax.inject.Provider;

import com.android.kotlinbase.notificationhub.NotificationHubAdapter;

import dagger.internal.Preconditions;

public final class NotificationModule_ProvideVideoDatailAdapterFactory implements Provider {
  private final NotificationModule module;

  public NotificationModule_ProvideVideoDatailAdapterFactory(NotificationModule module) {
    this.module = module;
  }

  public static NotificationModule_ProvideVideoDatailAdapterFactory create(
      NotificationModule module) {
    return new NotificationModule_ProvideVideoDatailAdapterFactory(module);
  }

  /**
   * Needs nothing besides the module. The module's result goes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static NotificationHubAdapter provideVideoDatailAdapter(NotificationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoDatailAdapter());
  }

  @Override
  public NotificationHubAdapter get() {
    return provideVideoDatailAdapter(module);
  }
}
