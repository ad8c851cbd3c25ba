/*
 * Supplies a NewspressoApiFetcher by giving the module's providesNewspressoFetcher a
 * NewspressoBackend taken from its provider. get() reads that provider each time it runs and
 * routes through the static method, so both entry points reject a null fetcher with a
 * NullPointerException.
 */
package com.android.kotlinbase.newspresso.di;

import javax.inject.Provider;

import com.android.kotlinbase.newspresso.api.NewspressoApiFetcher;
import com.android.kotlinbase.newspresso.api.NewspressoBackend;

import dagger.internal.Preconditions;

public final class NewspressoModule_ProvidesNewspressoFetcherFactory implements Provider<NewspressoApiFetcher> {
  private final NewspressoModule module;

  /**
   * Read lazily, so nothing is requested from it until get() is called.
   */
  private final Provider<NewspressoBackend> newspressoBackendProvider;

  public NewspressoModule_ProvidesNewspressoFetcherFactory(NewspressoModule module,
      Provider<NewspressoBackend> newspressoBackendProvider) {
    this.module = module;
    this.newspressoBackendProvider = newspressoBackendProvider;
  }

  @Override
  public NewspressoApiFetcher get() {
    return providesNewspressoFetcher(module, newspressoBackendProvider.get());
  }

  public static NewspressoModule_ProvidesNewspressoFetcherFactory create(NewspressoModule module,
      Provider<NewspressoBackend> newspressoBackendProvider) {
    return new NewspressoModule_ProvidesNewspressoFetcherFactory(module, newspressoBackendProvider);
  }

  public static NewspressoApiFetcher providesNewspressoFetcher(NewspressoModule instance,
      NewspressoBackend newspressoBackend) {
    // The backend is passed through unchanged and is not checked for null here.
    return Preconditions.checkNotNullFromProvides(instance.providesNewspressoFetcher(newspressoBackend));
  }
}
