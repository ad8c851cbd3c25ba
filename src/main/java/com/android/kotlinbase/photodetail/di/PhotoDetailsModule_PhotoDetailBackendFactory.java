/*
 * Supplies a PhotoDetailBackend by delegating to PhotoDetailsModule.photoDetailBackend with a
 * Retrofit builder, a BaseUrlHelper and a NetworkConnectionInterceptor. The constructor only
 * stores the module and the three providers. get() resolves all three at call time and passes
 * them, together with the module, to the static photoDetailBackend helper. That helper rejects a
 * null result from the module, so a module method that returns null fails with an exception at
 * lookup instead of handing out a null backend.
 */
package com.android.kotlinbase.photodetail.di;

import javax.inject.Provider;

import com.android.kotlinbase.common.BaseUrlHelper;
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;
import com.android.kotlinbase.photodetail.api.PhotoDetailBackend;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class PhotoDetailsModule_PhotoDetailBackendFactory implements Provider {
  private final PhotoDetailsModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<BaseUrlHelper> baseUrlHelperProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public PhotoDetailsModule_PhotoDetailBackendFactory(PhotoDetailsModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.baseUrlHelperProvider = baseUrlHelperProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public PhotoDetailBackend get() {
    // Providers are resolved in argument order: first the builder, then the URL helper, then the
    // interceptor.
    return photoDetailBackend(module, retrofitProvider.get(), baseUrlHelperProvider.get(), networkConnectionInterceptorProvider.get());
  }

  public static PhotoDetailsModule_PhotoDetailBackendFactory create(PhotoDetailsModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new PhotoDetailsModule_PhotoDetailBackendFactory(module, retrofitProvider, baseUrlHelperProvider, networkConnectionInterceptorProvider);
  }

  public static PhotoDetailBackend photoDetailBackend(PhotoDetailsModule instance,
      Retrofit.Builder retrofit, BaseUrlHelper baseUrlHelper,
      NetworkConnectionInterceptor networkConnectionInterceptor) {
    // Preconditions.checkNotNull throws a NullPointerException when the module returns null;
    // otherwise it returns the backend unchanged.
    return Preconditions.checkNotNull(instance.photoDetailBackend(retrofit, baseUrlHelper, networkConnectionInterceptor));
  }
}
