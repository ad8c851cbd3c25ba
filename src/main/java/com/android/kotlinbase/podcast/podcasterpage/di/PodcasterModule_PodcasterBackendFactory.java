/*
 * Supplies the PodcasterBackend by delegating to PodcasterModule.podcasterBackend, which takes a
 * Retrofit builder, a BaseUrlHelper and a NetworkConnectionInterceptor from three providers. On
 * every call, get pulls one value from each provider and hands them, with the stored module, to
 * the static podcasterBackend method. That method rejects a null result.
 */
package com.android.kotlinbase.podcast.podcasterpage.di;

import javax.inject.Provider;

import com.android.kotlinbase.common.BaseUrlHelper;
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;
import com.android.kotlinbase.podcast.podcasterpage.api.PodcasterBackend;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class PodcasterModule_PodcasterBackendFactory implements Provider<PodcasterBackend> {
  /**
   * This module instance does the actual construction; it is held as given rather than through a
   * provider.
   */
  private final PodcasterModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<BaseUrlHelper> baseUrlHelperProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public PodcasterModule_PodcasterBackendFactory(
      PodcasterModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.baseUrlHelperProvider = baseUrlHelperProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public PodcasterBackend get() {
    // The providers are called in argument order (builder, helper, then interceptor), and this
    // class caches nothing between calls.
    return podcasterBackend(module, retrofitProvider.get(), baseUrlHelperProvider.get(), networkConnectionInterceptorProvider.get());
  }

  public static PodcasterModule_PodcasterBackendFactory create(
      PodcasterModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new PodcasterModule_PodcasterBackendFactory(module, retrofitProvider, baseUrlHelperProvider, networkConnectionInterceptorProvider);
  }

  public static PodcasterBackend podcasterBackend(PodcasterModule module, Retrofit.Builder builder,
      BaseUrlHelper helper, NetworkConnectionInterceptor interceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null backend.
    return Preconditions.checkNotNullFromProvides(module.podcasterBackend(builder, helper, interceptor));
  }
}
