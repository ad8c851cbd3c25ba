package com.android.kotlinbase.settings.customNotification.api.di;

import ak.a_2;

import com.android.kotlinbase.common.BaseUrlHelper;
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;
import com.android.kotlinbase.settings.customNotification.api.CustomNotiBackend;

import retrofit2.Retrofit;

import zi.e_2;

/**
 * Supplies the CustomNotiBackend by handing the module a Retrofit builder, a base-URL helper and a
 * connection interceptor.
 */
public final class CustomNotiModule_CustomListBackendFactory implements a_2 {
  private final CustomNotiModule module;

  private final a_2<Retrofit.Builder> retrofitProvider;

  private final a_2<BaseUrlHelper> baseUrlHelperProvider;

  private final a_2<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public CustomNotiModule_CustomListBackendFactory(CustomNotiModule module,
      a_2<Retrofit.Builder> retrofitProvider,
      a_2<BaseUrlHelper> baseUrlHelperProvider,
      a_2<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.baseUrlHelperProvider = baseUrlHelperProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public CustomNotiBackend get() {
    // Java evaluates arguments left to right, so the providers are asked in the order retrofit,
    // base-URL helper, interceptor.
    return customListBackend(module, retrofitProvider.get(), baseUrlHelperProvider.get(), networkConnectionInterceptorProvider.get());
  }

  public static CustomNotiModule_CustomListBackendFactory create(CustomNotiModule module,
      a_2<Retrofit.Builder> retrofitProvider, a_2<BaseUrlHelper> baseUrlHelperProvider,
      a_2<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new CustomNotiModule_CustomListBackendFactory(module, retrofitProvider, baseUrlHelperProvider, networkConnectionInterceptorProvider);
  }

  /**
   * This is static so the module method can be reached without a factory. The result passes
   * through e_2.e.
   */
  public static CustomNotiBackend customListBackend(CustomNotiModule instance,
      Retrofit.Builder retrofit, BaseUrlHelper baseUrlHelper,
      NetworkConnectionInterceptor networkConnectionInterceptor) {
    return e_2.e(instance.customListBackend(retrofit, baseUrlHelper, networkConnectionInterceptor));
  }
}
