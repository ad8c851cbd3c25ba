/*
 * Supplies the VideoDetailBackend by giving the module's videoBackend method a Retrofit.Builder, a
 * BaseUrlHelper and a NetworkConnectionInterceptor, each fetched from its Provider on every get().
 * The module decides how these are combined. This class only gathers the inputs in a fixed order
 * and rejects a null result. The backend it returns is the single input the fetcher factory needs.
 */
package com.android.kotlinbase.videodetail.di;

import javax.inject.Provider;

import com.android.kotlinbase.common.BaseUrlHelper;
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;
import com.android.kotlinbase.videodetail.api.VideoDetailBackend;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class VideoDetailModule_VideoBackendFactory implements Provider<VideoDetailBackend> {
  private final VideoDetailModule module;

  /**
   * Yields a Retrofit.Builder rather than a built Retrofit instance, so any building is left to
   * the module method.
   */
  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<BaseUrlHelper> baseUrlHelperProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public VideoDetailModule_VideoBackendFactory(VideoDetailModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.baseUrlHelperProvider = baseUrlHelperProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public VideoDetailBackend get() {
    // The Providers are called left to right. A failure in one stops the later ones from being
    // called and no backend is produced.
    return videoBackend(module, retrofitProvider.get(), baseUrlHelperProvider.get(), networkConnectionInterceptorProvider.get());
  }

  public static VideoDetailModule_VideoBackendFactory create(VideoDetailModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new VideoDetailModule_VideoBackendFactory(module, retrofitProvider, baseUrlHelperProvider, networkConnectionInterceptorProvider);
  }

  public static VideoDetailBackend videoBackend(VideoDetailModule instance, Retrofit.Builder builder,
      BaseUrlHelper baseUrlHelper, NetworkConnectionInterceptor networkConnectionInterceptor) {
    // The argument order of builder, base-URL helper and interceptor matches the module method,
    // and a null backend becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.videoBackend(builder, baseUrlHelper, networkConnectionInterceptor));
  }
}
