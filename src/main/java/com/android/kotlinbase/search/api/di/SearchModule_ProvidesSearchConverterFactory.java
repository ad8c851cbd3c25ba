/*
 * Returns the SearchViewStatesConverter built by SearchModule.providesSearchConverter. Only the
 * module is stored, so every get() goes back to the module and returns its current result.
 */
package com.android.kotlinbase.search.api.di;

import javax.inject.Provider;

import com.android.kotlinbase.search.api.convertor.SearchViewStatesConverter;

import dagger.internal.Preconditions;

public final class SearchModule_ProvidesSearchConverterFactory implements Provider<SearchViewStatesConverter> {
  private final SearchModule module;

  public SearchModule_ProvidesSearchConverterFactory(SearchModule module) {
    this.module = module;
  }

  /**
   * No dependencies are requested from other providers before the module is called.
   */
  @Override
  public SearchViewStatesConverter get() {
    return providesSearchConverter(module);
  }

  public static SearchModule_ProvidesSearchConverterFactory create(SearchModule module) {
    return new SearchModule_ProvidesSearchConverterFactory(module);
  }

  public static SearchViewStatesConverter providesSearchConverter(SearchModule instance) {
    // The module's converter goes through Preconditions.checkNotNull before it is returned.
    return Preconditions.checkNotNull(instance.providesSearchConverter());
  }
}
