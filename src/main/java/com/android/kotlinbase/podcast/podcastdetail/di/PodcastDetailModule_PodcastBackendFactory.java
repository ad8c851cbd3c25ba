/*
 * Dagger provider for the detail screen's PodcastBackend. Each get() pulls a Retrofit builder, a
 * base URL helper and a network interceptor from their providers, then passes them to
 * PodcastDetailModule.podcastBackend. The factory keeps no built backend between calls.
 */
package com.android.kotlinbase.podcast.podcastdetail.di;

import javax.inject.Provider;

import com.android.kotlinbase.common.BaseUrlHelper;
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;
import com.android.kotlinbase.podcast.podcastdetail.api.PodcastBackend;
import retrofit2.Retrofit;

import dagger.internal.Preconditions;

/**
 * The module and all three providers are fixed at construction and never replaced.
 */
public final class PodcastDetailModule_PodcastBackendFactory implements Provider<PodcastBackend> {
  private final PodcastDetailModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<BaseUrlHelper> baseUrlHelperProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public PodcastDetailModule_PodcastBackendFactory(PodcastDetailModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.baseUrlHelperProvider = baseUrlHelperProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public PodcastBackend get() {
    // All three providers are resolved on every call, in argument order, and the module method
    // runs again each time.
    return podcastBackend(module, retrofitProvider.get(), baseUrlHelperProvider.get(), networkConnectionInterceptorProvider.get());
  }

  /**
   * create only wires the providers together; nothing is built until get() is called.
   */
  public static PodcastDetailModule_PodcastBackendFactory create(PodcastDetailModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new PodcastDetailModule_PodcastBackendFactory(module, retrofitProvider, baseUrlHelperProvider, networkConnectionInterceptorProvider);
  }

  /**
   * Static form for callers that already hold the dependencies. checkNotNullFromProvides throws
   * NullPointerException if the module method returns null.
   */
  public static PodcastBackend podcastBackend(PodcastDetailModule instance, Retrofit.Builder retrofit, BaseUrlHelper baseUrlHelper, NetworkConnectionInterceptor networkConnectionInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.podcastBackend(retrofit, baseUrlHelper, networkConnectionInterceptor));
  }
}
