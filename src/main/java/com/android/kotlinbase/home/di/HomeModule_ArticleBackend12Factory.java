/*
 * Builds an ArticleBackend on request by passing a Retrofit.Builder and a
 * NetworkConnectionInterceptor, both taken from their providers, into HomeModule.articleBackend12.
 * get() resolves both providers on every call and then goes through the static articleBackend12,
 * which callers that already hold the two instances can also use directly. Nothing is kept after a
 * call, so how often a new backend is built depends on the module method.
 */
package com.android.kotlinbase.home.di;

import javax.inject.Provider;

import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;
import com.android.kotlinbase.home.api.ArticleBackend;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class HomeModule_ArticleBackend12Factory implements Provider<ArticleBackend> {
  /**
   * Module instance whose articleBackend12 does the actual construction; this factory never builds
   * a backend itself.
   */
  private final HomeModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public HomeModule_ArticleBackend12Factory(HomeModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public ArticleBackend get() {
    // Both providers are resolved left to right before the module runs, so if either throws,
    // articleBackend12 is never called.
    return articleBackend12(module, retrofitProvider.get(), networkConnectionInterceptorProvider.get());
  }

  public static ArticleBackend articleBackend12(HomeModule instance,
      Retrofit.Builder retrofit, NetworkConnectionInterceptor networkConnectionInterceptor) {
    // checkNotNull throws NullPointerException if the module returns null, so neither get() nor
    // this method ever returns null.
    return Preconditions.checkNotNull(instance.articleBackend12(retrofit, networkConnectionInterceptor));
  }

  public static HomeModule_ArticleBackend12Factory create(HomeModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new HomeModule_ArticleBackend12Factory(module, retrofitProvider, networkConnectionInterceptorProvider);
  }
}
