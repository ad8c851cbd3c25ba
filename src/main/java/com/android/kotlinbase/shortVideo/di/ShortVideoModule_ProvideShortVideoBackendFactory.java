/*
 * Builds the ShorVideoBackend from a Retrofit.Builder, a BaseUrlHelper and a
 * NetworkConnectionInterceptor. The factory keeps one provider for each input. get() pulls all
 * three and hands them to the static method, which delegates to ShortVideoModule.INSTANCE and
 * null-checks the result.
 */
package com.android.kotlinbase.shortVideo.di;

import javax.inject.Provider;

import com.android.kotlinbase.common.BaseUrlHelper;
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;
import com.android.kotlinbase.shortVideo.api.ShorVideoBackend;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class ShortVideoModule_ProvideShortVideoBackendFactory implements Provider<ShorVideoBackend> {
  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<BaseUrlHelper> baseUrlHelperProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public ShortVideoModule_ProvideShortVideoBackendFactory(
      Provider<Retrofit.Builder> retrofitProvider, Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.retrofitProvider = retrofitProvider;
    this.baseUrlHelperProvider = baseUrlHelperProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public ShorVideoBackend get() {
    // Each call resolves all three providers again, in the order the module method takes them.
    // Nothing is cached here, so any reuse of the inputs depends on how those providers behave.
    return provideShortVideoBackend(retrofitProvider.get(), baseUrlHelperProvider.get(), networkConnectionInterceptorProvider.get());
  }

  public static ShortVideoModule_ProvideShortVideoBackendFactory create(
      Provider<Retrofit.Builder> retrofitProvider, Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new ShortVideoModule_ProvideShortVideoBackendFactory(retrofitProvider, baseUrlHelperProvider, networkConnectionInterceptorProvider);
  }

  public static ShorVideoBackend provideShortVideoBackend(Retrofit.Builder retrofit,
      BaseUrlHelper baseUrlHelper, NetworkConnectionInterceptor networkConnectionInterceptor) {
    // Preconditions.checkNotNull throws a NullPointerException if the module returns null, so
    // callers never receive a null backend.
    return Preconditions.checkNotNull(ShortVideoModule.INSTANCE.provideShortVideoBackend(retrofit, baseUrlHelper, networkConnectionInterceptor));
  }
}
