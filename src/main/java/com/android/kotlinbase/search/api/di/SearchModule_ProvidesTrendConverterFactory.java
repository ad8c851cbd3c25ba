/*
 * Supplies the TrendTopicsConverter built by SearchModule.providesTrendConverter, calling the
 * module again on each get() since only the module is stored.
 */
package com.android.kotlinbase.search.api.di;

import javax.inject.Provider;

import com.android.kotlinbase.search.api.convertor.TrendTopicsConverter;

import dagger.internal.Preconditions;

public final class SearchModule_ProvidesTrendConverterFactory implements Provider<TrendTopicsConverter> {
  private final SearchModule module;

  public SearchModule_ProvidesTrendConverterFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public TrendTopicsConverter get() {
    return providesTrendConverter(module);
  }

  public static SearchModule_ProvidesTrendConverterFactory create(SearchModule module) {
    return new SearchModule_ProvidesTrendConverterFactory(module);
  }

  /**
   * A null converter from the module fails here with a NullPointerException instead of being
   * returned.
   */
  public static TrendTopicsConverter providesTrendConverter(SearchModule instance) {
    return Preconditions.checkNotNull(instance.providesTrendConverter());
  }
}
