/*
 * Supplies ScorecardApiFetcherI instances by delegating to
 * ScorecardListModule.provideScorecardListFetcher. The constructor stores the module and a
 * ScoreCardBackend provider. get() pulls a backend from that provider on each call and passes it,
 * with the module, to the static provideScorecardListFetcher, which makes the module call.
 */
package com.android.kotlinbase.scorecard.di;

import javax.inject.Provider;

import com.android.kotlinbase.scorecard.api.ScoreCardBackend;
import com.android.kotlinbase.scorecard.api.repository.ScorecardApiFetcherI;

import dagger.internal.Preconditions;

public final class ScorecardListModule_ProvideScorecardListFetcherFactory implements Provider<ScorecardApiFetcherI> {
  private final ScorecardListModule module;

  private final Provider<ScoreCardBackend> scoreCardBackendProvider;

  public ScorecardListModule_ProvideScorecardListFetcherFactory(ScorecardListModule module,
      Provider<ScoreCardBackend> scoreCardBackendProvider) {
    this.module = module;
    this.scoreCardBackendProvider = scoreCardBackendProvider;
  }

  @Override
  public ScorecardApiFetcherI get() {
    // A backend is fetched on every get(), so whether fetchers share one backend depends on what
    // scoreCardBackendProvider returns.
    return provideScorecardListFetcher(module, scoreCardBackendProvider.get());
  }

  /**
   * Equivalent to the constructor, letting callers build the factory without using new.
   */
  public static ScorecardListModule_ProvideScorecardListFetcherFactory create(
      ScorecardListModule module, Provider<ScoreCardBackend> scoreCardBackendProvider) {
    return new ScorecardListModule_ProvideScorecardListFetcherFactory(module, scoreCardBackendProvider);
  }

  public static ScorecardApiFetcherI provideScorecardListFetcher(
      ScorecardListModule instance, ScoreCardBackend scoreCardBackend) {
    // The module's return value goes through Preconditions.checkNotNull before it reaches callers.
    // The module instance itself is used as given, with no check here.
    return Preconditions.checkNotNull(instance.provideScorecardListFetcher(scoreCardBackend));
  }
}
