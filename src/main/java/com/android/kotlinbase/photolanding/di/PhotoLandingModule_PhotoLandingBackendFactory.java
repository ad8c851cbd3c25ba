/*
 * Supplies the PhotoBackend API object by handing a Retrofit builder, a base-URL helper and a
 * network interceptor to PhotoLandingModule.photoLandingBackend. The constructor only stores the
 * module and the three providers, and nothing is resolved until get() runs. get() pulls one value
 * from each provider and passes them through the static photoLandingBackend helper. That helper
 * can also be called directly when the caller already holds the three values.
 */
package com.android.kotlinbase.photolanding.di;

import javax.inject.Provider;

import com.android.kotlinbase.common.BaseUrlHelper;
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;
import com.android.kotlinbase.photolanding.api.PhotoBackend;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class PhotoLandingModule_PhotoLandingBackendFactory implements Provider {
  private final PhotoLandingModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<BaseUrlHelper> baseUrlHelperProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public PhotoLandingModule_PhotoLandingBackendFactory(
      PhotoLandingModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.baseUrlHelperProvider = baseUrlHelperProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  public static PhotoLandingModule_PhotoLandingBackendFactory create(
      PhotoLandingModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new PhotoLandingModule_PhotoLandingBackendFactory(module, retrofitProvider, baseUrlHelperProvider, networkConnectionInterceptorProvider);
  }

  /**
   * Delegates to the module and rejects a null result: Dagger's checkNotNullFromProvides throws
   * NullPointerException if the module method returns null, so callers never receive null.
   */
  public static PhotoBackend photoLandingBackend(
      PhotoLandingModule instance,
      Retrofit.Builder retrofitBuilder,
      BaseUrlHelper baseUrlHelper,
      NetworkConnectionInterceptor networkConnectionInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.photoLandingBackend(retrofitBuilder, baseUrlHelper, networkConnectionInterceptor));
  }

  @Override
  public PhotoBackend get() {
    // Dependencies are fetched in argument order on every call, so whether one backend is shared
    // or a new one is built each time depends on how the providers and module behave.
    return photoLandingBackend(module, retrofitProvider.get(), baseUrlHelperProvider.get(), networkConnectionInterceptorProvider.get());
  }
}
