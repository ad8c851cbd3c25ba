/*
 * Supplies a SessionBackend by asking a SessionModule to build it from a Retrofit.Builder and a
 * NetworkConnectionInterceptor. The module object is held directly, while the builder and the
 * interceptor are held as providers and resolved only when get runs. The static homeSession makes
 * the same call for callers that already have all three values.
 */
package com.android.kotlinbase.sessionlanding.di;

import javax.inject.Provider;

import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;
import com.android.kotlinbase.sessionlanding.api.SessionBackend;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class SessionModule_HomeSessionFactory implements Provider<SessionBackend> {
  /**
   * Held as a plain instance, not a provider, so the same module object serves every get.
   */
  private final SessionModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public SessionModule_HomeSessionFactory(SessionModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  public static SessionModule_HomeSessionFactory create(SessionModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new SessionModule_HomeSessionFactory(module, retrofitProvider, networkConnectionInterceptorProvider);
  }

  /**
   * The Retrofit builder comes first and the interceptor second, as in the module method. The
   * module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static SessionBackend homeSession(SessionModule instance, Retrofit.Builder retrofit,
      NetworkConnectionInterceptor networkConnectionInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.homeSession(retrofit, networkConnectionInterceptor));
  }

  @Override
  public SessionBackend get() {
    // Each call resolves both providers and asks the module for a backend again; this class caches
    // no result.
    return homeSession(module, retrofitProvider.get(), networkConnectionInterceptorProvider.get());
  }
}
