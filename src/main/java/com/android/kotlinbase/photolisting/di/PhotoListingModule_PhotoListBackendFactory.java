/*
 * Builds the photo-list backend for dependency injection by handing a Retrofit builder, a base-URL
 * helper and a network interceptor to PhotoListingModule.photoListBackend. The constructor or
 * create stores the module and three suppliers. get() pulls one value from each supplier and
 * passes them to the static photoListBackend. That method calls the module and rejects a null
 * result through Dagger's Preconditions.
 */
package com.android.kotlinbase.photolisting.di;

import javax.inject.Provider;

import com.android.kotlinbase.common.BaseUrlHelper;
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;
import com.android.kotlinbase.photolisting.api.PhotoListBackend;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class PhotoListingModule_PhotoListBackendFactory implements Provider<PhotoListBackend> {
  private final PhotoListingModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<BaseUrlHelper> baseUrlHelperProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public PhotoListingModule_PhotoListBackendFactory(PhotoListingModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.baseUrlHelperProvider = baseUrlHelperProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  /**
   * Works the same as the constructor: the module and suppliers are stored but not called, so
   * nothing is built until get().
   */
  public static PhotoListingModule_PhotoListBackendFactory create(PhotoListingModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new PhotoListingModule_PhotoListBackendFactory(module, retrofitProvider, baseUrlHelperProvider, networkConnectionInterceptorProvider);
  }

  /**
   * Static entry for callers that already hold the three dependencies; it skips the suppliers, but
   * the module's result still passes through Preconditions.checkNotNullFromProvides.
   */
  public static PhotoListBackend photoListBackend(PhotoListingModule instance,
      Retrofit.Builder retrofit, BaseUrlHelper baseUrlHelper,
      NetworkConnectionInterceptor networkConnectionInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.photoListBackend(retrofit, baseUrlHelper, networkConnectionInterceptor));
  }

  /**
   * Each call asks all three suppliers again, left to right, and calls the module again. Nothing
   * is cached here, so any reuse of the backend comes from the suppliers or the module.
   */
  @Override
  public PhotoListBackend get() {
    return photoListBackend(module, retrofitProvider.get(), baseUrlHelperProvider.get(), networkConnectionInterceptorProvider.get());
  }
}
