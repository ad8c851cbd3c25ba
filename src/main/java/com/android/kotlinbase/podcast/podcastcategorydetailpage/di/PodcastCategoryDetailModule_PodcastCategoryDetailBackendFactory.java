/*
 * Supplies the podcast category detail backend by calling the module's
 * podcastCategoryDetailBackend method with a Retrofit builder, a base-URL helper and a network
 * connection interceptor. The module is held as a single instance, while the three inputs are held
 * as providers and read again on every get call. As a result, the module method runs once per get
 * call and nothing is kept between calls. A null result from the module is rejected instead of
 * being passed on.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage.di;

import javax.inject.Provider;

import com.android.kotlinbase.common.BaseUrlHelper;
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.PodcastCategoryDetailBackend;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class PodcastCategoryDetailModule_PodcastCategoryDetailBackendFactory
    implements Provider<PodcastCategoryDetailBackend> {
  private final PodcastCategoryDetailModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<BaseUrlHelper> baseUrlHelperProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public PodcastCategoryDetailModule_PodcastCategoryDetailBackendFactory(
      PodcastCategoryDetailModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.baseUrlHelperProvider = baseUrlHelperProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  public static PodcastCategoryDetailModule_PodcastCategoryDetailBackendFactory create(
      PodcastCategoryDetailModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new PodcastCategoryDetailModule_PodcastCategoryDetailBackendFactory(
        module, retrofitProvider, baseUrlHelperProvider, networkConnectionInterceptorProvider);
  }

  /**
   * Static, so a caller that already holds the three inputs can build a backend without this
   * factory; checkNotNullFromProvides throws a NullPointerException if the module method returns
   * null.
   */
  public static PodcastCategoryDetailBackend podcastCategoryDetailBackend(
      PodcastCategoryDetailModule instance,
      Retrofit.Builder retrofit,
      BaseUrlHelper baseUrlHelper,
      NetworkConnectionInterceptor networkConnectionInterceptor) {
    return Preconditions.checkNotNullFromProvides(
        instance.podcastCategoryDetailBackend(retrofit, baseUrlHelper, networkConnectionInterceptor));
  }

  /**
   * Reads the three providers in argument order, retrofit first, then the helper, then the
   * interceptor, and then calls the module.
   */
  @Override
  public PodcastCategoryDetailBackend get() {
    return podcastCategoryDetailBackend(
        module,
        retrofitProvider.get(),
        baseUrlHelperProvider.get(),
        networkConnectionInterceptorProvider.get());
  }
}
