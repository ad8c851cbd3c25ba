/*
 * Supplies a CustomNotiBackend by resolving three inputs, a Retrofit.Builder, a BaseUrlHelper and
 * a NetworkConnectionInterceptor, and handing them with the module to
 * CustomNotiModule.customListBackend. The constructor and create only store the module and the
 * providers. The work happens in get(), which resolves all three providers on every call and then
 * goes through the static customListBackend, so the null check applies on both paths.
 */
package com.android.kotlinbase.settings.customNotification.api.di;

import javax.inject.Provider;

import com.android.kotlinbase.common.BaseUrlHelper;
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;
import com.android.kotlinbase.settings.customNotification.api.CustomNotiBackend;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class CustomNotiModule_CustomListBackendFactory implements Provider {
  private final CustomNotiModule module;

  /**
   * This provider yields a Retrofit.Builder rather than a built Retrofit, and the builder is what
   * reaches the module method.
   */
  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<BaseUrlHelper> baseUrlHelperProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public CustomNotiModule_CustomListBackendFactory(CustomNotiModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.baseUrlHelperProvider = baseUrlHelperProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public CustomNotiBackend get() {
    // The three providers are queried in argument order on each call, so any side effects of their
    // get() happen in that order and are repeated on every call.
    return customListBackend(module, retrofitProvider.get(), baseUrlHelperProvider.get(), networkConnectionInterceptorProvider.get());
  }

  public static CustomNotiModule_CustomListBackendFactory create(CustomNotiModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new CustomNotiModule_CustomListBackendFactory(module, retrofitProvider, baseUrlHelperProvider, networkConnectionInterceptorProvider);
  }

  /**
   * This is static so the module method can be reached without a factory. The result passes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static CustomNotiBackend customListBackend(CustomNotiModule instance,
      Retrofit.Builder retrofit, BaseUrlHelper baseUrlHelper,
      NetworkConnectionInterceptor networkConnectionInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.customListBackend(retrofit, baseUrlHelper, networkConnectionInterceptor));
  }
}
