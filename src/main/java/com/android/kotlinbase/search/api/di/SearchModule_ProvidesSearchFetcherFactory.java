/*
 * Yields the SearchListApiFetcherI made by SearchModule.providesSearchFetcher from a
 * SearchListBackend. get() first takes a backend from searchBackendProvider, then hands it with
 * the module to the static providesSearchFetcher. The fetcher is therefore built on each call from
 * whatever backend that provider returns.
 */
package com.android.kotlinbase.search.api.di;

import javax.inject.Provider;

import com.android.kotlinbase.search.api.SearchListBackend;
import com.android.kotlinbase.search.api.repository.SearchListApiFetcherI;

import dagger.internal.Preconditions;

public final class SearchModule_ProvidesSearchFetcherFactory implements Provider<SearchListApiFetcherI> {
  private final SearchModule module;

  private final Provider<SearchListBackend> searchBackendProvider;

  public SearchModule_ProvidesSearchFetcherFactory(SearchModule module,
      Provider<SearchListBackend> searchBackendProvider) {
    this.module = module;
    this.searchBackendProvider = searchBackendProvider;
  }

  @Override
  public SearchListApiFetcherI get() {
    // If searchBackendProvider throws, the module is never asked for a fetcher.
    return providesSearchFetcher(module, searchBackendProvider.get());
  }

  /**
   * Equivalent to the constructor; both arguments are stored unchecked.
   */
  public static SearchModule_ProvidesSearchFetcherFactory create(SearchModule module,
      Provider<SearchListBackend> searchBackendProvider) {
    return new SearchModule_ProvidesSearchFetcherFactory(module, searchBackendProvider);
  }

  public static SearchListApiFetcherI providesSearchFetcher(SearchModule instance,
      SearchListBackend searchListBackend) {
    // The module's fetcher is wrapped in Preconditions.checkNotNull, while the backend argument is
    // passed through with no check here.
    return Preconditions.checkNotNull(instance.providesSearchFetcher(searchListBackend));
  }
}
