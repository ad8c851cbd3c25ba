/*
 * Hands out the ScorecardViewStatesConverter made by
 * ScorecardListModule.provideScorecardListVSConverter. It holds only the module, so each get()
 * calls the module method again and returns whatever it produces, with no caching in this class.
 */
package com.android.kotlinbase.scorecard.di;

import javax.inject.Provider;

import com.android.kotlinbase.scorecard.converter.ScorecardViewStatesConverter;

import dagger.internal.Preconditions;

public final class ScorecardListModule_ProvideScorecardListVSConverterFactory implements Provider<ScorecardViewStatesConverter> {
  private final ScorecardListModule module;

  public ScorecardListModule_ProvideScorecardListVSConverterFactory(ScorecardListModule module) {
    this.module = module;
  }

  /**
   * No other providers are consulted because the converter needs nothing beyond the module.
   */
  @Override
  public ScorecardViewStatesConverter get() {
    return provideScorecardListVSConverter(module);
  }

  public static ScorecardListModule_ProvideScorecardListVSConverterFactory create(
      ScorecardListModule module) {
    return new ScorecardListModule_ProvideScorecardListVSConverterFactory(module);
  }

  public static ScorecardViewStatesConverter provideScorecardListVSConverter(
      ScorecardListModule instance) {
    // The converter returned by the module goes through Preconditions.checkNotNull before it is
    // handed out.
    return Preconditions.checkNotNull(instance.provideScorecardListVSConverter());
  }
}
