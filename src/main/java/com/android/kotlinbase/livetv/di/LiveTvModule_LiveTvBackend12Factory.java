/*
 * Supplies a LiveTvbackendBase by delegating to LiveTvModule.liveTvBackend12 with a
 * Retrofit.Builder, a BaseUrlHelper and a NetworkConnectionInterceptor drawn from providers. get()
 * resolves all three providers on each call and passes them, with the stored module, to the static
 * liveTvBackend12. That method rejects a null result from the module through Dagger's
 * Preconditions. Nothing is cached, so every get() runs the module method again.
 */
package com.android.kotlinbase.livetv.di;

import javax.inject.Provider;

import com.android.kotlinbase.common.BaseUrlHelper;
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;
import com.android.kotlinbase.livetv.api.LiveTvbackendBase;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class LiveTvModule_LiveTvBackend12Factory implements Provider<LiveTvbackendBase> {
  /**
   * The module whose method builds the backend. It is held directly as given, not behind a
   * provider.
   */
  private final LiveTvModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<BaseUrlHelper> baseUrlHelperProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public LiveTvModule_LiveTvBackend12Factory(LiveTvModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.baseUrlHelperProvider = baseUrlHelperProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  public static LiveTvModule_LiveTvBackend12Factory create(LiveTvModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new LiveTvModule_LiveTvBackend12Factory(module, retrofitProvider, baseUrlHelperProvider, networkConnectionInterceptorProvider);
  }

  public static LiveTvbackendBase liveTvBackend12(LiveTvModule instance,
      Retrofit.Builder retrofit, BaseUrlHelper baseUrlHelper,
      NetworkConnectionInterceptor networkConnectionInterceptor) {
    // A null return from the module method raises a NullPointerException here instead of letting
    // null reach the code that asked for the backend.
    return Preconditions.checkNotNullFromProvides(instance.liveTvBackend12(retrofit, baseUrlHelper, networkConnectionInterceptor));
  }

  @Override
  public LiveTvbackendBase get() {
    return liveTvBackend12(module, retrofitProvider.get(), baseUrlHelperProvider.get(), networkConnectionInterceptorProvider.get());
  }
}
