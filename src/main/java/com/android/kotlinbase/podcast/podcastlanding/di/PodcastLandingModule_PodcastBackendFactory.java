/*
 * Builds the PodcastLandingBackend by passing a Retrofit builder, a BaseUrlHelper and a
 * NetworkConnectionInterceptor, each taken from its own provider, to
 * PodcastLandingModule.podcastBackend. get() first resolves the three providers and then ends in
 * the same static podcastBackend call that other code can use directly. Nothing is stored here, so
 * each get() asks all three providers again and calls the module again.
 */
package com.android.kotlinbase.podcast.podcastlanding.di;

import javax.inject.Provider;

import com.android.kotlinbase.common.BaseUrlHelper;
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;
import com.android.kotlinbase.podcast.podcastlanding.api.PodcastLandingBackend;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class PodcastLandingModule_PodcastBackendFactory implements Provider<PodcastLandingBackend> {
  /**
   * The module whose podcastBackend method does the actual building; this factory only gathers its
   * arguments.
   */
  private final PodcastLandingModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<BaseUrlHelper> baseUrlHelperProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public PodcastLandingModule_PodcastBackendFactory(PodcastLandingModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.baseUrlHelperProvider = baseUrlHelperProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public PodcastLandingBackend get() {
    // The providers are resolved left to right: the Retrofit builder, then the base URL helper,
    // then the interceptor. If any of them throws, the module method is never reached.
    return podcastBackend(module, retrofitProvider.get(), baseUrlHelperProvider.get(), networkConnectionInterceptorProvider.get());
  }

  public static PodcastLandingModule_PodcastBackendFactory create(PodcastLandingModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new PodcastLandingModule_PodcastBackendFactory(module, retrofitProvider, baseUrlHelperProvider, networkConnectionInterceptorProvider);
  }

  public static PodcastLandingBackend podcastBackend(PodcastLandingModule instance,
      Retrofit.Builder retrofit, BaseUrlHelper baseUrlHelper,
      NetworkConnectionInterceptor networkConnectionInterceptor) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of handing a null backend on.
    return Preconditions.checkNotNullFromProvides(instance.podcastBackend(retrofit, baseUrlHelper, networkConnectionInterceptor));
  }
}
