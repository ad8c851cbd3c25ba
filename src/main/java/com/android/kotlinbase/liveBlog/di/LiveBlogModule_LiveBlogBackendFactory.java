/*
 * Supplies LiveBlogBackend to Dagger as a javax.inject Provider. The constructor and create() only
 * store the module and the three dependency providers, so nothing is resolved until get(). Each
 * get() then asks every provider for a value and hands them to the static liveBlogBackend. That
 * method calls the module's method of the same name and throws if the module returns null.
 */
package com.android.kotlinbase.liveBlog.di;

import javax.inject.Provider;

import com.android.kotlinbase.common.BaseUrlHelper;
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;
import com.android.kotlinbase.liveBlog.api.LiveBlogBackend;
import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class LiveBlogModule_LiveBlogBackendFactory implements Provider<LiveBlogBackend> {
  private final LiveBlogModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<BaseUrlHelper> baseUrlHelperProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public LiveBlogModule_LiveBlogBackendFactory(LiveBlogModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.baseUrlHelperProvider = baseUrlHelperProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public LiveBlogBackend get() {
    // The Retrofit builder, base URL helper and interceptor are read in that order on every call,
    // and nothing is cached here.
    return liveBlogBackend(module, retrofitProvider.get(), baseUrlHelperProvider.get(), networkConnectionInterceptorProvider.get());
  }

  public static LiveBlogModule_LiveBlogBackendFactory create(LiveBlogModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new LiveBlogModule_LiveBlogBackendFactory(module, retrofitProvider, baseUrlHelperProvider, networkConnectionInterceptorProvider);
  }

  public static LiveBlogBackend liveBlogBackend(LiveBlogModule instance, Retrofit.Builder retrofit, BaseUrlHelper baseUrlHelper, NetworkConnectionInterceptor networkConnectionInterceptor) {
    // Usable without providers: given a module and ready values, it returns the module's backend
    // and never returns null.
    return Preconditions.checkNotNullFromProvides(instance.liveBlogBackend(retrofit, baseUrlHelper, networkConnectionInterceptor));
  }
}
