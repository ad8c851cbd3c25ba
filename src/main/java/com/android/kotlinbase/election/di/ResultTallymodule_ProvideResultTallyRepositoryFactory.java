/*
 * Assembles a ResultTallyRepository from one API fetcher and four converters, each held as a
 * provider. get() resolves all five providers and passes the results to
 * ResultTallymodule.provideResultTallyRepository. No instance is cached, so each call can build a
 * new repository with new dependencies unless the providers are scoped.
 * ResultTallyViewModel_Factory needs a provider of this same repository type.
 */
package com.android.kotlinbase.election.di;

import javax.inject.Provider;

import com.android.kotlinbase.election.api.converter.BigFightConverter;
import com.android.kotlinbase.election.api.converter.KeyCandidateConverter;
import com.android.kotlinbase.election.api.converter.ResultTallyConverter;
import com.android.kotlinbase.election.api.converter.ResultTallyStatesConverter;
import com.android.kotlinbase.election.api.repostory.ResultTallyApiFetcherI;
import com.android.kotlinbase.election.api.repostory.ResultTallyRepository;

import dagger.internal.Preconditions;

public final class ResultTallymodule_ProvideResultTallyRepositoryFactory implements Provider<ResultTallyRepository> {
  private final ResultTallymodule module;

  /**
   * The constructor and create take the five providers in the same order as the module method's
   * parameters. Because each provider has a distinct type, swapping two of them fails at compile
   * time rather than at run time.
   */
  private final Provider<ResultTallyApiFetcherI> resultTallyApiFetcherIProvider;

  private final Provider<ResultTallyConverter> resultTallyConverterProvider;

  private final Provider<BigFightConverter> bigFightConverterProvider;

  private final Provider<KeyCandidateConverter> keyCandidateConverterProvider;

  private final Provider<ResultTallyStatesConverter> resultTallyStatesConverterProvider;

  public ResultTallymodule_ProvideResultTallyRepositoryFactory(ResultTallymodule module,
      Provider<ResultTallyApiFetcherI> resultTallyApiFetcherIProvider,
      Provider<ResultTallyConverter> resultTallyConverterProvider,
      Provider<BigFightConverter> bigFightConverterProvider,
      Provider<KeyCandidateConverter> keyCandidateConverterProvider,
      Provider<ResultTallyStatesConverter> resultTallyStatesConverterProvider) {
    this.module = module;
    this.resultTallyApiFetcherIProvider = resultTallyApiFetcherIProvider;
    this.resultTallyConverterProvider = resultTallyConverterProvider;
    this.bigFightConverterProvider = bigFightConverterProvider;
    this.keyCandidateConverterProvider = keyCandidateConverterProvider;
    this.resultTallyStatesConverterProvider = resultTallyStatesConverterProvider;
  }

  @Override
  public ResultTallyRepository get() {
    // The five get() calls run left to right, so the fetcher, and anything it pulls in such as the
    // backend, is resolved before any converter. If a provider throws, the providers after it are
    // never asked.
    return provideResultTallyRepository(module, resultTallyApiFetcherIProvider.get(), resultTallyConverterProvider.get(), bigFightConverterProvider.get(), keyCandidateConverterProvider.get(), resultTallyStatesConverterProvider.get());
  }

  public static ResultTallymodule_ProvideResultTallyRepositoryFactory create(
      ResultTallymodule module,
      Provider<ResultTallyApiFetcherI> resultTallyApiFetcherIProvider,
      Provider<ResultTallyConverter> resultTallyConverterProvider,
      Provider<BigFightConverter> bigFightConverterProvider,
      Provider<KeyCandidateConverter> keyCandidateConverterProvider,
      Provider<ResultTallyStatesConverter> resultTallyStatesConverterProvider) {
    return new ResultTallymodule_ProvideResultTallyRepositoryFactory(module, resultTallyApiFetcherIProvider, resultTallyConverterProvider, bigFightConverterProvider, keyCandidateConverterProvider, resultTallyStatesConverterProvider);
  }

  public static ResultTallyRepository provideResultTallyRepository(ResultTallymodule instance,
      ResultTallyApiFetcherI resultTallyApiFetcherI,
      ResultTallyConverter resultTallyConverter, BigFightConverter bigFightConverter,
      KeyCandidateConverter keyCandidateConverter,
      ResultTallyStatesConverter resultTallyStatesConverter) {
    // A null repository from the module is turned into a NullPointerException here, before it can
    // reach a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideResultTallyRepository(resultTallyApiFetcherI, resultTallyConverter, bigFightConverter, keyCandidateConverter, resultTallyStatesConverter));
  }
}
