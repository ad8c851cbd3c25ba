/*
 * Produces a HomeBackend by passing a Retrofit.Builder, a BaseUrlHelper and a
 * NetworkConnectionInterceptor into HomeModule.homeBackEnd. get() resolves the three providers in
 * that order each time it runs and then delegates to the static homeBackEnd, which can also be
 * called with ready instances. No result is kept, so repeated get() calls run the module method
 * again each time.
 */
package com.android.kotlinbase.home.di;

import javax.inject.Provider;

import com.android.kotlinbase.common.BaseUrlHelper;
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;
import com.android.kotlinbase.home.api.HomeBackend;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class HomeModule_HomeBackEndFactory implements Provider<HomeBackend> {
  private final HomeModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  /**
   * Supplies the BaseUrlHelper that homeBackEnd receives alongside the Retrofit builder.
   */
  private final Provider<BaseUrlHelper> baseUrlHelperProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public HomeModule_HomeBackEndFactory(HomeModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.baseUrlHelperProvider = baseUrlHelperProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public HomeBackend get() {
    // The argument order must match homeBackEnd's parameters. All three dependencies are fetched
    // before the module is called, so a failure in any provider stops the build before homeBackEnd
    // runs.
    return homeBackEnd(module, retrofitProvider.get(), baseUrlHelperProvider.get(), networkConnectionInterceptorProvider.get());
  }

  public static HomeModule_HomeBackEndFactory create(HomeModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new HomeModule_HomeBackEndFactory(module, retrofitProvider, baseUrlHelperProvider, networkConnectionInterceptorProvider);
  }

  public static HomeBackend homeBackEnd(HomeModule instance, Retrofit.Builder retrofit,
      BaseUrlHelper baseUrlHelper, NetworkConnectionInterceptor networkConnectionInterceptor) {
    // NullPointerException is thrown here if the module's homeBackEnd returns null.
    return Preconditions.checkNotNull(instance.homeBackEnd(retrofit, baseUrlHelper, networkConnectionInterceptor));
  }
}
