/*
 * Supplies a VideoBackend by passing a Retrofit.Builder and a NetworkConnectionInterceptor to the
 * VideoModule's videoBackend method, taking both from their providers on every get. The factory
 * does no configuration of its own; the module method decides how the builder and interceptor are
 * combined. The static videoBackend lets a caller pass both objects directly, and create builds a
 * factory from the module and providers.
 */
package com.android.kotlinbase.video.di;

import javax.inject.Provider;

import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;
import com.android.kotlinbase.video.api.VideoBackend;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class VideoModule_VideoBackendFactory implements Provider<VideoBackend> {
  private final VideoModule module;

  /**
   * Supplies a Retrofit.Builder rather than a finished Retrofit instance, and the module method
   * receives that builder.
   */
  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public VideoModule_VideoBackendFactory(VideoModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public VideoBackend get() {
    return videoBackend(module, retrofitProvider.get(), networkConnectionInterceptorProvider.get());
  }

  public static VideoModule_VideoBackendFactory create(VideoModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new VideoModule_VideoBackendFactory(module, retrofitProvider, networkConnectionInterceptorProvider);
  }

  public static VideoBackend videoBackend(VideoModule instance, Retrofit.Builder retrofit,
      NetworkConnectionInterceptor networkConnectionInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.videoBackend(retrofit, networkConnectionInterceptor));
  }
}
