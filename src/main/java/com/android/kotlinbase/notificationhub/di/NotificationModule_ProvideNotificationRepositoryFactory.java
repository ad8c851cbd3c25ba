/*
 * Supplies the NotificationRepository by asking NotificationModule.provideNotificationRepository
 * to build it from a NotificationApiFetcherInterface and a NotificationViewStateConverter. get()
 * draws one value from each stored provider, fetcher first, and forwards them with the module to
 * the static provideNotificationRepository. The fetcher type is what
 * ProvidesNotificationFetcherFactory produces from a HubBackend, and the converter type is what
 * ProvidesNotificationViewStateConverterFactory produces. This factory therefore sits at the end
 * of a backend, fetcher and repository chain.
 */
package com.android.kotlinbase.notificationhub.di;

import javax.inject.Provider;

import com.android.kotlinbase.notificationhub.api.NotificationApiFetcherInterface;
import com.android.kotlinbase.notificationhub.api.NotificationRepository;
import com.android.kotlinbase.notificationhub.api.NotificationViewStateConverter;

import dagger.internal.Preconditions;

public final class NotificationModule_ProvideNotificationRepositoryFactory implements Provider {
  /**
   * The module whose method builds the repository. The same instance is used by every get() call.
   */
  private final NotificationModule module;

  private final Provider<NotificationApiFetcherInterface> notificationApiFetcherInterfaceProvider;

  private final Provider<NotificationViewStateConverter> notificationViewStateConverterProvider;

  public NotificationModule_ProvideNotificationRepositoryFactory(NotificationModule module,
      Provider<NotificationApiFetcherInterface> notificationApiFetcherInterfaceProvider,
      Provider<NotificationViewStateConverter> notificationViewStateConverterProvider) {
    this.module = module;
    this.notificationApiFetcherInterfaceProvider = notificationApiFetcherInterfaceProvider;
    this.notificationViewStateConverterProvider = notificationViewStateConverterProvider;
  }

  public static NotificationModule_ProvideNotificationRepositoryFactory create(
      NotificationModule module,
      Provider<NotificationApiFetcherInterface> notificationApiFetcherInterfaceProvider,
      Provider<NotificationViewStateConverter> notificationViewStateConverterProvider) {
    return new NotificationModule_ProvideNotificationRepositoryFactory(module, notificationApiFetcherInterfaceProvider, notificationViewStateConverterProvider);
  }

  public static NotificationRepository provideNotificationRepository(
      NotificationModule instance,
      NotificationApiFetcherInterface notificationApiFetcherInterface,
      NotificationViewStateConverter notificationViewStateConverter) {
    // The module's result passes through Preconditions.checkNotNullFromProvides, as in the other module-backed factories in this
    // package.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRepository(notificationApiFetcherInterface, notificationViewStateConverter));
  }

  @Override
  public NotificationRepository get() {
    // Providers are read in the order of the module method's parameters. Each get() calls the
    // module method again with freshly obtained inputs.
    return provideNotificationRepository(module, notificationApiFetcherInterfaceProvider.get(), notificationViewStateConverterProvider.get());
  }
}
