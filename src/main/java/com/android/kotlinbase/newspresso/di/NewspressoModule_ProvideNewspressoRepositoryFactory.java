/*
 * Supplies a NewspressoRepository by passing a NewspressoApiFetcher and a NewspressoConverter to
 * the module's provideNewspressoRepository. The two inputs come from separate providers, so they
 * are resolved lazily, only when get() runs, and again on every later call. Building the factory
 * through the constructor or create() only stores references and touches no provider.
 */
package com.android.kotlinbase.newspresso.di;

import javax.inject.Provider;

import com.android.kotlinbase.newspresso.api.NewspressoApiFetcher;
import com.android.kotlinbase.newspresso.api.NewspressoConverter;
import com.android.kotlinbase.newspresso.repository.NewspressoRepository;

import dagger.internal.Preconditions;

public final class NewspressoModule_ProvideNewspressoRepositoryFactory implements Provider<NewspressoRepository> {
  private final NewspressoModule module;

  private final Provider<NewspressoApiFetcher> newspressoApiFetcherProvider;

  private final Provider<NewspressoConverter> newspressoConverterProvider;

  public NewspressoModule_ProvideNewspressoRepositoryFactory(NewspressoModule module,
      Provider<NewspressoApiFetcher> newspressoApiFetcherProvider,
      Provider<NewspressoConverter> newspressoConverterProvider) {
    this.module = module;
    this.newspressoApiFetcherProvider = newspressoApiFetcherProvider;
    this.newspressoConverterProvider = newspressoConverterProvider;
  }

  @Override
  public NewspressoRepository get() {
    // If either provider throws, the module is never called. Because the fetcher provider is read
    // first, a failure there means the converter is never requested.
    return provideNewspressoRepository(module, newspressoApiFetcherProvider.get(), newspressoConverterProvider.get());
  }

  public static NewspressoModule_ProvideNewspressoRepositoryFactory create(NewspressoModule module,
      Provider<NewspressoApiFetcher> newspressoApiFetcherProvider,
      Provider<NewspressoConverter> newspressoConverterProvider) {
    return new NewspressoModule_ProvideNewspressoRepositoryFactory(module, newspressoApiFetcherProvider, newspressoConverterProvider);
  }

  public static NewspressoRepository provideNewspressoRepository(NewspressoModule instance,
      NewspressoApiFetcher newspressoApiFetcher, NewspressoConverter newspressoConverter) {
    // Only the returned repository is null-checked.
    return Preconditions.checkNotNullFromProvides(instance.provideNewspressoRepository(newspressoApiFetcher, newspressoConverter));
  }
}
