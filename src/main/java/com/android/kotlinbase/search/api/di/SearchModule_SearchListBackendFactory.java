/*
 * Produces the SearchListBackend by passing a Retrofit.Builder, a BaseUrlHelper and a
 * NetworkConnectionInterceptor to SearchModule.searchListBackend. It follows the same pattern as
 * the scorecard backend factory: the same three input types, taken from stored providers inside
 * get(), with the static searchListBackend making the module call. Its output type is the one
 * SearchModule_ProvidesSearchFetcherFactory takes.
 */
package com.android.kotlinbase.search.api.di;

import javax.inject.Provider;

import com.android.kotlinbase.common.BaseUrlHelper;
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;
import com.android.kotlinbase.search.api.SearchListBackend;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class SearchModule_SearchListBackendFactory implements Provider<SearchListBackend> {
  private final SearchModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<BaseUrlHelper> baseUrlHelperProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public SearchModule_SearchListBackendFactory(SearchModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.baseUrlHelperProvider = baseUrlHelperProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public SearchListBackend get() {
    // All three providers are resolved on every call, in argument order. Whether the builder or
    // interceptor is shared across calls depends on those providers.
    return searchListBackend(module, retrofitProvider.get(), baseUrlHelperProvider.get(), networkConnectionInterceptorProvider.get());
  }

  /**
   * Same as the constructor: the module and providers are stored as given, with no null checks.
   */
  public static SearchModule_SearchListBackendFactory create(SearchModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new SearchModule_SearchListBackendFactory(module, retrofitProvider, baseUrlHelperProvider, networkConnectionInterceptorProvider);
  }

  /**
   * Static form for callers that already hold the builder, helper and interceptor. The module's
   * result passes through Preconditions.checkNotNull.
   */
  public static SearchListBackend searchListBackend(SearchModule instance, Retrofit.Builder retrofit,
      BaseUrlHelper baseUrlHelper, NetworkConnectionInterceptor networkConnectionInterceptor) {
    return Preconditions.checkNotNull(instance.searchListBackend(retrofit, baseUrlHelper, networkConnectionInterceptor));
  }
}
