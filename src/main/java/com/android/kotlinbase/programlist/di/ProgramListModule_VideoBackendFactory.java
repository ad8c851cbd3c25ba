/*
 * Returns the ProgramListBackend made by ProgramListModule's videoBackend method from three
 * inputs: a Retrofit.Builder, a BaseUrlHelper and a NetworkConnectionInterceptor. Each get()
 * resolves them in that order and passes them straight through. How the builder is combined with
 * the base URL and the interceptor is left entirely to the module method.
 */
package com.android.kotlinbase.programlist.di;

import javax.inject.Provider;

import com.android.kotlinbase.common.BaseUrlHelper;
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;
import com.android.kotlinbase.programlist.api.ProgramListBackend;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class ProgramListModule_VideoBackendFactory implements Provider {
  private final ProgramListModule module;

  /**
   * The value supplied is a Retrofit.Builder, not a built Retrofit, so the module method receives
   * something it can still configure.
   */
  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<BaseUrlHelper> baseUrlHelperProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public ProgramListModule_VideoBackendFactory(ProgramListModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.baseUrlHelperProvider = baseUrlHelperProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public ProgramListBackend get() {
    return videoBackend(module, retrofitProvider.get(), baseUrlHelperProvider.get(), networkConnectionInterceptorProvider.get());
  }

  public static ProgramListModule_VideoBackendFactory create(ProgramListModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new ProgramListModule_VideoBackendFactory(module, retrofitProvider, baseUrlHelperProvider, networkConnectionInterceptorProvider);
  }

  /**
   * This static form is for callers that already hold all three values. A null result from the
   * module method throws a NullPointerException through checkNotNullFromProvides.
   */
  public static ProgramListBackend videoBackend(ProgramListModule instance,
      Retrofit.Builder retrofit, BaseUrlHelper baseUrlHelper,
      NetworkConnectionInterceptor connectionInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.videoBackend(retrofit, baseUrlHelper, connectionInterceptor));
  }
}
