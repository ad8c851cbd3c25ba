/*
 * Turns a HubBackend into a NotificationApiFetcherInterface through the module's
 * providesNotificationFetcher. get() takes one HubBackend from the stored provider and passes it,
 * with the module, to the static method. That method null-checks the module's result with
 * Preconditions.checkNotNullFromProvides. HubBackend is the type produced by
 * NotificationBackEndFactory, and the fetcher is in turn what the repository factory consumes.
 */
package com.android.kotlinbase.notificationhub.di;

import javax.inject.Provider;

import com.android.kotlinbase.notificationhub.api.HubBackend;
import com.android.kotlinbase.notificationhub.api.NotificationApiFetcherInterface;

import dagger.internal.Preconditions;

public final class NotificationModule_ProvidesNotificationFetcherFactory implements Provider {
  private final NotificationModule module;

  private final Provider<HubBackend> hubBackendProvider;

  public NotificationModule_ProvidesNotificationFetcherFactory(NotificationModule module,
      Provider<HubBackend> hubBackendProvider) {
    this.module = module;
    this.hubBackendProvider = hubBackendProvider;
  }

  public static NotificationModule_ProvidesNotificationFetcherFactory create(
      NotificationModule module, Provider<HubBackend> hubBackendProvider) {
    return new NotificationModule_ProvidesNotificationFetcherFactory(module, hubBackendProvider);
  }

  public static NotificationApiFetcherInterface providesNotificationFetcher(
      NotificationModule instance, HubBackend hubBackend) {
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationFetcher(hubBackend));
  }

  @Override
  public NotificationApiFetcherInterface get() {
    return providesNotificationFetcher(module, hubBackendProvider.get());
  }
}
