/*
 * Supplies the Retrofit video listing backend by giving the module a Retrofit builder, a base URL
 * helper and a network connection interceptor. Each get resolves all three providers, in that
 * order, before the module call. A null result from the module throws a NullPointerException.
 */
package com.android.kotlinbase.videolist.di;

import com.android.kotlinbase.common.BaseUrlHelper;
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;
import com.android.kotlinbase.videolist.api.VideoBackend;
import javax.inject.Provider;
import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class VideoListModule_VideoBackendFactory implements Provider<VideoBackend> {
  private final VideoListModule module;

  /**
   * This provider yields a Retrofit.Builder rather than a built Retrofit instance.
   */
  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<BaseUrlHelper> baseUrlHelperProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public VideoListModule_VideoBackendFactory(VideoListModule module, Provider<Retrofit.Builder> retrofitProvider, Provider<BaseUrlHelper> baseUrlHelperProvider, Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.baseUrlHelperProvider = baseUrlHelperProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public VideoBackend get() {
    // Every call asks all three providers again. A new backend may therefore be built on each get
    // unless the providers or the module's binding are scoped.
    return videoBackend(module, retrofitProvider.get(), baseUrlHelperProvider.get(), networkConnectionInterceptorProvider.get());
  }

  public static VideoListModule_VideoBackendFactory create(VideoListModule module, Provider<Retrofit.Builder> retrofitProvider, Provider<BaseUrlHelper> baseUrlHelperProvider, Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new VideoListModule_VideoBackendFactory(module, retrofitProvider, baseUrlHelperProvider, networkConnectionInterceptorProvider);
  }

  public static VideoBackend videoBackend(VideoListModule instance, Retrofit.Builder retrofit, BaseUrlHelper baseUrlHelper, NetworkConnectionInterceptor networkConnectionInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.videoBackend(retrofit, baseUrlHelper, networkConnectionInterceptor));
  }
}
