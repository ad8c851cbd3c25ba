/*
 * Builds the podcast-categories backend for dependency injection from a Retrofit builder, a
 * base-URL helper and a network interceptor, passed to
 * PodcastCategoriesModule.PodcastCategoriesBackend. The constructor and create only store the
 * module and three suppliers. get() resolves all three and calls the static method, which wraps
 * the module call in a null check. The wiring mirrors the photo-listing backend factory, differing
 * only in module and result type.
 */
package com.android.kotlinbase.podcast.podcastcategories.di;

import javax.inject.Provider;

import com.android.kotlinbase.common.BaseUrlHelper;
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;
import com.android.kotlinbase.podcast.podcastcategories.api.PodcastCategoriesBackend;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class PodcastCategoriesModule_PodcastCategoriesBackendFactory implements Provider<PodcastCategoriesBackend> {
  private final PodcastCategoriesModule module;

  /**
   * The supplied builder goes to the module as it is; whether it is shared or configured further
   * is decided by the module.
   */
  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<BaseUrlHelper> baseUrlHelperProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public PodcastCategoriesModule_PodcastCategoriesBackendFactory(PodcastCategoriesModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.baseUrlHelperProvider = baseUrlHelperProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  /**
   * This static method has the same name as its return type; Java separates them by context, so
   * the call in get() resolves to the method. The module's result passes through Preconditions.checkNotNullFromProvides.
   */
  public static PodcastCategoriesBackend PodcastCategoriesBackend(
      PodcastCategoriesModule instance, Retrofit.Builder retrofit, BaseUrlHelper baseUrlHelper,
      NetworkConnectionInterceptor networkConnectionInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.PodcastCategoriesBackend(retrofit, baseUrlHelper, networkConnectionInterceptor));
  }

  /**
   * Stores its arguments without calling them, so creating the factory cannot fail because of a
   * missing Retrofit builder or interceptor.
   */
  public static PodcastCategoriesModule_PodcastCategoriesBackendFactory create(
      PodcastCategoriesModule module, Provider<Retrofit.Builder> retrofitProvider,
      Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new PodcastCategoriesModule_PodcastCategoriesBackendFactory(module, retrofitProvider, baseUrlHelperProvider, networkConnectionInterceptorProvider);
  }

  /**
   * Arguments are resolved left to right, Retrofit builder first. An exception from any supplier
   * ends the call before the module runs.
   */
  @Override
  public PodcastCategoriesBackend get() {
    return PodcastCategoriesBackend(module, retrofitProvider.get(), baseUrlHelperProvider.get(), networkConnectionInterceptorProvider.get());
  }
}
