/*
 * Supplies a MultiNewsListBackend by asking the module's homeSession method to build it from a
 * Retrofit.Builder and a NetworkConnectionInterceptor. get() resolves both dependencies from their
 * providers on every call and hands them to the static homeSession. That method calls the module
 * and rejects a null result through Preconditions.checkNotNullFromProvides. create() is the
 * constructor behind a static name, and the class holds no state beyond the three references it is
 * given.
 */
package com.android.kotlinbase.multinewslist.di;

import javax.inject.Provider;

import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;
import com.android.kotlinbase.multinewslist.MultiNewsListBackend;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class MultiNewsListModule_HomeSessionFactory implements Provider<MultiNewsListBackend> {
  private final MultiNewsListModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public MultiNewsListModule_HomeSessionFactory(MultiNewsListModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public MultiNewsListBackend get() {
    // Java evaluates arguments left to right, so the retrofit provider is read before the
    // interceptor provider, and any side effect of the first happens before the second.
    return homeSession(module, retrofitProvider.get(), networkConnectionInterceptorProvider.get());
  }

  public static MultiNewsListModule_HomeSessionFactory create(MultiNewsListModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new MultiNewsListModule_HomeSessionFactory(module, retrofitProvider, networkConnectionInterceptorProvider);
  }

  /**
   * Static so a caller that already has both dependencies takes the same path as get(), including
   * the Preconditions.checkNotNullFromProvides wrap.
   */
  public static MultiNewsListBackend homeSession(MultiNewsListModule instance, Retrofit.Builder retrofit,
      NetworkConnectionInterceptor networkConnectionInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.homeSession(retrofit, networkConnectionInterceptor));
  }
}
