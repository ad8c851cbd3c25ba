/*
 * Assembles a SearchListRepository from an API fetcher, a TrendTopicsConverter and a
 * SearchViewStatesConverter through SearchModule.provideSearchRepository. The three inputs are
 * held as providers and resolved only inside get(), so creating the factory builds nothing. The
 * input types are the ones the search fetcher, trend converter and search converter factories in
 * this package produce. Its output type matches what SearchLandingViewModel_Factory takes, so
 * these factories can be chained into one graph.
 */
package com.android.kotlinbase.search.api.di;

import javax.inject.Provider;

import com.android.kotlinbase.search.api.convertor.SearchViewStatesConverter;
import com.android.kotlinbase.search.api.convertor.TrendTopicsConverter;
import com.android.kotlinbase.search.api.repository.SearchListApiFetcherI;
import com.android.kotlinbase.search.api.repository.SearchListRepository;

import dagger.internal.Preconditions;

public final class SearchModule_ProvideSearchRepositoryFactory implements Provider<SearchListRepository> {
  private final SearchModule module;

  private final Provider<SearchListApiFetcherI> searchListApiFetcherIProvider;

  private final Provider<TrendTopicsConverter> trendTopicConverterProvider;

  private final Provider<SearchViewStatesConverter> searchViewStatesConverterProvider;

  public SearchModule_ProvideSearchRepositoryFactory(SearchModule module,
      Provider<SearchListApiFetcherI> searchListApiFetcherIProvider,
      Provider<TrendTopicsConverter> trendTopicConverterProvider,
      Provider<SearchViewStatesConverter> searchViewStatesConverterProvider) {
    this.module = module;
    this.searchListApiFetcherIProvider = searchListApiFetcherIProvider;
    this.trendTopicConverterProvider = trendTopicConverterProvider;
    this.searchViewStatesConverterProvider = searchViewStatesConverterProvider;
  }

  @Override
  public SearchListRepository get() {
    // Arguments resolve left to right: fetcher, then trend converter, then search converter, in
    // the parameter order of provideSearchRepository. The two converter providers have different
    // types, so swapping them would not compile.
    return provideSearchRepository(module, searchListApiFetcherIProvider.get(), trendTopicConverterProvider.get(), searchViewStatesConverterProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same argument order and no added checks.
   */
  public static SearchModule_ProvideSearchRepositoryFactory create(SearchModule module,
      Provider<SearchListApiFetcherI> searchListApiFetcherIProvider,
      Provider<TrendTopicsConverter> trendTopicConverterProvider,
      Provider<SearchViewStatesConverter> searchViewStatesConverterProvider) {
    return new SearchModule_ProvideSearchRepositoryFactory(module, searchListApiFetcherIProvider, trendTopicConverterProvider, searchViewStatesConverterProvider);
  }

  /**
   * Static form for callers that already hold all three dependencies. The module's result passes
   * through Preconditions.checkNotNull.
   */
  public static SearchListRepository provideSearchRepository(SearchModule instance,
      SearchListApiFetcherI searchListApiFetcherI, TrendTopicsConverter trendTopicsConverter,
      SearchViewStatesConverter searchViewStatesConverter) {
    return Preconditions.checkNotNull(instance.provideSearchRepository(searchListApiFetcherI, trendTopicsConverter, searchViewStatesConverter));
  }
}
