/*
 * Supplies a ResultTallyApiFetcherI by taking a ResultTallyBackend from its provider and passing
 * it to ResultTallymodule.provideResultTallyFetcher. The backend is requested on every get(), so
 * each fetcher wraps whatever backend instance that provider returns at that moment. The
 * repository factory takes this fetcher type as its first dependency.
 */
package com.android.kotlinbase.election.di;

import javax.inject.Provider;

import com.android.kotlinbase.election.api.ResultTallyBackend;
import com.android.kotlinbase.election.api.repostory.ResultTallyApiFetcherI;

import dagger.internal.Preconditions;

public final class ResultTallymodule_ProvideResultTallyFetcherFactory implements Provider<ResultTallyApiFetcherI> {
  private final ResultTallymodule module;

  private final Provider<ResultTallyBackend> resultTallyBackendProvider;

  public ResultTallymodule_ProvideResultTallyFetcherFactory(ResultTallymodule module,
      Provider<ResultTallyBackend> resultTallyBackendProvider) {
    this.module = module;
    this.resultTallyBackendProvider = resultTallyBackendProvider;
  }

  @Override
  public ResultTallyApiFetcherI get() {
    return provideResultTallyFetcher(module, resultTallyBackendProvider.get());
  }

  public static ResultTallymodule_ProvideResultTallyFetcherFactory create(
      ResultTallymodule module, Provider<ResultTallyBackend> resultTallyBackendProvider) {
    return new ResultTallymodule_ProvideResultTallyFetcherFactory(module, resultTallyBackendProvider);
  }

  /**
   * A null from the module surfaces here as a NullPointerException.
   */
  public static ResultTallyApiFetcherI provideResultTallyFetcher(ResultTallymodule instance,
      ResultTallyBackend resultTallyBackend) {
    return Preconditions.checkNotNullFromProvides(instance.provideResultTallyFetcher(resultTallyBackend));
  }
}
