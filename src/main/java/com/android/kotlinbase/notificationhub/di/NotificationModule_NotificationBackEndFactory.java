/*
 * Supplies the HubBackend by delegating to NotificationModule.notificationBackEnd. get() pulls a
 * Retrofit.Builder, a BaseUrlHelper and a NetworkConnectionInterceptor from their providers, in
 * that order. The static notificationBackEnd then passes them, together with the module instance,
 * to the module method. The module's result is null-checked by
 * Preconditions.checkNotNullFromProvides before it reaches the caller. Apart from the module and
 * the three providers, the factory keeps no state.
 */
package com.android.kotlinbase.notificationhub.di;

import javax.inject.Provider;

import com.android.kotlinbase.common.BaseUrlHelper;
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;
import com.android.kotlinbase.notificationhub.api.HubBackend;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class NotificationModule_NotificationBackEndFactory implements Provider {
  /**
   * The module whose notificationBackEnd method does the building. The same instance serves every
   * get() call.
   */
  private final NotificationModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<BaseUrlHelper> baseUrlHelperProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public NotificationModule_NotificationBackEndFactory(NotificationModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.baseUrlHelperProvider = baseUrlHelperProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  public static NotificationModule_NotificationBackEndFactory create(NotificationModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new NotificationModule_NotificationBackEndFactory(module, retrofitProvider, baseUrlHelperProvider, networkConnectionInterceptorProvider);
  }

  public static HubBackend notificationBackEnd(NotificationModule instance,
      retrofit2.Retrofit.Builder retrofit, BaseUrlHelper baseUrlHelper,
      NetworkConnectionInterceptor networkConnectionInterceptor) {
    // The module's result passes through Preconditions.checkNotNullFromProvides, and callers receive what that call returns.
    return Preconditions.checkNotNullFromProvides(instance.notificationBackEnd(retrofit, baseUrlHelper, networkConnectionInterceptor));
  }

  @Override
  public HubBackend get() {
    // Every call reads all three providers again and calls the module method again.
    return notificationBackEnd(module, retrofitProvider.get(), baseUrlHelperProvider.get(), networkConnectionInterceptorProvider.get());
  }
}
