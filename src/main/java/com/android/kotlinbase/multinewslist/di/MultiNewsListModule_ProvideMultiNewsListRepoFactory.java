/*
 * Supplies a MultiNewsListRepository by combining a MultiNewsListApiFetcher and a
 * MultiNewsListConverter through the module's provideMultiNewsListRepo. Both inputs come from
 * providers that are read only when get() runs. The fetcher's provider may itself pull further
 * dependencies behind it, so one get() here can set off a longer chain of construction. The
 * finished repository is null-checked before it is returned.
 */
package com.android.kotlinbase.multinewslist.di;

import javax.inject.Provider;

import com.android.kotlinbase.multinewslist.converter.MultiNewsListConverter;
import com.android.kotlinbase.multinewslist.repository.MultiNewsListApiFetcher;
import com.android.kotlinbase.multinewslist.repository.MultiNewsListRepository;

import dagger.internal.Preconditions;

public final class MultiNewsListModule_ProvideMultiNewsListRepoFactory implements Provider<MultiNewsListRepository> {
  private final MultiNewsListModule module;

  private final Provider<MultiNewsListApiFetcher> multiNewsListApiFetcherProvider;

  private final Provider<MultiNewsListConverter> multiNewsListConverterProvider;

  public MultiNewsListModule_ProvideMultiNewsListRepoFactory(MultiNewsListModule module,
      Provider<MultiNewsListApiFetcher> multiNewsListApiFetcherProvider,
      Provider<MultiNewsListConverter> multiNewsListConverterProvider) {
    this.module = module;
    this.multiNewsListApiFetcherProvider = multiNewsListApiFetcherProvider;
    this.multiNewsListConverterProvider = multiNewsListConverterProvider;
  }

  @Override
  public MultiNewsListRepository get() {
    // The fetcher is resolved before the converter because of left-to-right argument evaluation,
    // and both are fetched anew on each call.
    return provideMultiNewsListRepo(module, multiNewsListApiFetcherProvider.get(), multiNewsListConverterProvider.get());
  }

  public static MultiNewsListModule_ProvideMultiNewsListRepoFactory create(
      MultiNewsListModule module, Provider<MultiNewsListApiFetcher> multiNewsListApiFetcherProvider,
      Provider<MultiNewsListConverter> multiNewsListConverterProvider) {
    return new MultiNewsListModule_ProvideMultiNewsListRepoFactory(module, multiNewsListApiFetcherProvider, multiNewsListConverterProvider);
  }

  public static MultiNewsListRepository provideMultiNewsListRepo(MultiNewsListModule instance,
      MultiNewsListApiFetcher multiNewsListApiFetcher,
      MultiNewsListConverter multiNewsListConverter) {
    // The arguments are not null-checked here; only the module's return value is.
    return Preconditions.checkNotNullFromProvides(instance.provideMultiNewsListRepo(multiNewsListApiFetcher, multiNewsListConverter));
  }
}
