/*
 * Produces a ScorecardRepository from an API fetcher and a view-state converter by calling
 * ScorecardListModule.provideScorecardListRepository. get() pulls one value from each stored
 * provider and forwards them, with the module, to the static provideScorecardListRepository. The
 * two input types match what the fetcher and converter factories in this package provide, so one
 * get() here can set off a chain of provider calls down to the backend.
 */
package com.android.kotlinbase.scorecard.di;

import javax.inject.Provider;

import com.android.kotlinbase.scorecard.api.repository.ScorecardApiFetcherI;
import com.android.kotlinbase.scorecard.api.repository.ScorecardRepository;
import com.android.kotlinbase.scorecard.converter.ScorecardViewStatesConverter;

import dagger.internal.Preconditions;

public final class ScorecardListModule_ProvideScorecardListRepositoryFactory implements Provider<ScorecardRepository> {
  private final ScorecardListModule module;

  private final Provider<ScorecardApiFetcherI> scorecardApiFetcherIProvider;

  private final Provider<ScorecardViewStatesConverter> scorecardViewStatesConverterProvider;

  public ScorecardListModule_ProvideScorecardListRepositoryFactory(ScorecardListModule module,
      Provider<ScorecardApiFetcherI> scorecardApiFetcherIProvider,
      Provider<ScorecardViewStatesConverter> scorecardViewStatesConverterProvider) {
    this.module = module;
    this.scorecardApiFetcherIProvider = scorecardApiFetcherIProvider;
    this.scorecardViewStatesConverterProvider = scorecardViewStatesConverterProvider;
  }

  @Override
  public ScorecardRepository get() {
    // The fetcher is resolved before the converter. If either provider throws, the module method
    // is never reached.
    return provideScorecardListRepository(module, scorecardApiFetcherIProvider.get(), scorecardViewStatesConverterProvider.get());
  }

  public static ScorecardListModule_ProvideScorecardListRepositoryFactory create(
      ScorecardListModule module, Provider<ScorecardApiFetcherI> scorecardApiFetcherIProvider,
      Provider<ScorecardViewStatesConverter> scorecardViewStatesConverterProvider) {
    return new ScorecardListModule_ProvideScorecardListRepositoryFactory(module, scorecardApiFetcherIProvider, scorecardViewStatesConverterProvider);
  }

  public static ScorecardRepository provideScorecardListRepository(
      ScorecardListModule instance, ScorecardApiFetcherI scorecardApiFetcherI,
      ScorecardViewStatesConverter scorecardViewStatesConverter) {
    // A null repository from the module fails here with a NullPointerException instead of being
    // handed to callers.
    return Preconditions.checkNotNull(instance.provideScorecardListRepository(scorecardApiFetcherI, scorecardViewStatesConverter));
  }
}
