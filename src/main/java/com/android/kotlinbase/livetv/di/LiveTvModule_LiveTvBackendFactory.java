/*
 * Supplies a LiveTvBackend by calling LiveTvModule.liveTvBackend with a Retrofit.Builder, a
 * BaseUrlHelper and a NetworkConnectionInterceptor. On every get(), the three providers are read
 * in that order and their values go, with the stored module, to the static liveTvBackend, which
 * returns only a non-null backend. No instance is kept, so repeated get() calls build through the
 * module each time.
 */
package com.android.kotlinbase.livetv.di;

import javax.inject.Provider;

import com.android.kotlinbase.common.BaseUrlHelper;
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;
import com.android.kotlinbase.livetv.api.LiveTvBackend;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class LiveTvModule_LiveTvBackendFactory implements Provider<LiveTvBackend> {
  private final LiveTvModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<BaseUrlHelper> baseUrlHelperProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public LiveTvModule_LiveTvBackendFactory(LiveTvModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.baseUrlHelperProvider = baseUrlHelperProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  public static LiveTvModule_LiveTvBackendFactory create(LiveTvModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new LiveTvModule_LiveTvBackendFactory(module, retrofitProvider, baseUrlHelperProvider, networkConnectionInterceptorProvider);
  }

  public static LiveTvBackend liveTvBackend(LiveTvModule instance,
      Retrofit.Builder retrofit, BaseUrlHelper baseUrlHelper,
      NetworkConnectionInterceptor networkConnectionInterceptor) {
    // Dagger's Preconditions check throws if the module hands back null, so callers never receive
    // a null LiveTvBackend.
    return Preconditions.checkNotNullFromProvides(instance.liveTvBackend(retrofit, baseUrlHelper, networkConnectionInterceptor));
  }

  @Override
  public LiveTvBackend get() {
    // If a provider throws, the providers after it are not read and the module method is not
    // called.
    return liveTvBackend(module, retrofitProvider.get(), baseUrlHelperProvider.get(), networkConnectionInterceptorProvider.get());
  }
}
