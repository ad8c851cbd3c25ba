/*
 * Supplies a MultiNewsListApiFetcher by passing a MultiNewsListBackend, pulled from its provider,
 * to the module's provideMultiNewsListFetcher. It depends on a Provider rather than on a backend
 * instance, so a backend is requested on each get(). Whether that yields a shared instance is up
 * to the provider it was given.
 */
package com.android.kotlinbase.multinewslist.di;

import javax.inject.Provider;

import com.android.kotlinbase.multinewslist.MultiNewsListBackend;
import com.android.kotlinbase.multinewslist.repository.MultiNewsListApiFetcher;

import dagger.internal.Preconditions;

public final class MultiNewsListModule_ProvideMultiNewsListFetcherFactory implements Provider<MultiNewsListApiFetcher> {
  private final MultiNewsListModule module;

  private final Provider<MultiNewsListBackend> multiNewsListBackendProvider;

  public MultiNewsListModule_ProvideMultiNewsListFetcherFactory(MultiNewsListModule module,
      Provider<MultiNewsListBackend> multiNewsListBackendProvider) {
    this.module = module;
    this.multiNewsListBackendProvider = multiNewsListBackendProvider;
  }

  @Override
  public MultiNewsListApiFetcher get() {
    // A null from the module surfaces as a NullPointerException rather than as a null fetcher.
    return provideMultiNewsListFetcher(module, multiNewsListBackendProvider.get());
  }

  public static MultiNewsListModule_ProvideMultiNewsListFetcherFactory create(
      MultiNewsListModule module, Provider<MultiNewsListBackend> multiNewsListBackendProvider) {
    return new MultiNewsListModule_ProvideMultiNewsListFetcherFactory(module, multiNewsListBackendProvider);
  }

  /**
   * Shares get()'s path, so both routes pass the module's result through Preconditions.checkNotNullFromProvides.
   */
  public static MultiNewsListApiFetcher provideMultiNewsListFetcher(MultiNewsListModule instance,
      MultiNewsListBackend multiNewsListBackend) {
    return Preconditions.checkNotNullFromProvides(instance.provideMultiNewsListFetcher(multiNewsListBackend));
  }
}
