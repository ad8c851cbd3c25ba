/*
 * Supplies a NewspressoBackend by handing a Retrofit.Builder and a NetworkConnectionInterceptor to
 * the module's provideNewspressoBackend. get() resolves both from their providers on every call.
 * The static method then calls the module and passes the result through
 * Preconditions.checkNotNullFromProvides, which throws on null. The static form lets code that
 * already holds both dependencies reach the same checked path without building a factory.
 */
package com.android.kotlinbase.newspresso.di;

import javax.inject.Provider;

import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;
import com.android.kotlinbase.newspresso.api.NewspressoBackend;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class NewspressoModule_ProvideNewspressoBackendFactory implements Provider<NewspressoBackend> {
  private final NewspressoModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public NewspressoModule_ProvideNewspressoBackendFactory(NewspressoModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public NewspressoBackend get() {
    // The Retrofit builder is obtained before the interceptor, following left-to-right argument
    // evaluation.
    return provideNewspressoBackend(module, retrofitProvider.get(), networkConnectionInterceptorProvider.get());
  }

  public static NewspressoModule_ProvideNewspressoBackendFactory create(NewspressoModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new NewspressoModule_ProvideNewspressoBackendFactory(module, retrofitProvider, networkConnectionInterceptorProvider);
  }

  public static NewspressoBackend provideNewspressoBackend(NewspressoModule instance,
      Retrofit.Builder retrofit, NetworkConnectionInterceptor networkConnectionInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewspressoBackend(retrofit, networkConnectionInterceptor));
  }
}
