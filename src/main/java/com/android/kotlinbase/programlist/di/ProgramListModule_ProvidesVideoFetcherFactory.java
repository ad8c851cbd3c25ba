/*
 * Returns a ProgramListFetcherI from ProgramListModule's providesVideoFetcher, passing it the
 * ProgramListBackend obtained from a provider on each get(). The module decides which
 * implementation stands behind the interface, and callers see only ProgramListFetcherI.
 */
package com.android.kotlinbase.programlist.di;

import javax.inject.Provider;

import com.android.kotlinbase.programlist.api.ProgramListBackend;
import com.android.kotlinbase.programlist.api.repository.ProgramListFetcherI;

import dagger.internal.Preconditions;

public final class ProgramListModule_ProvidesVideoFetcherFactory implements Provider {
  private final ProgramListModule module;

  private final Provider<ProgramListBackend> programListBackendProvider;

  public ProgramListModule_ProvidesVideoFetcherFactory(ProgramListModule module,
      Provider<ProgramListBackend> programListBackendProvider) {
    this.module = module;
    this.programListBackendProvider = programListBackendProvider;
  }

  @Override
  public ProgramListFetcherI get() {
    return providesVideoFetcher(module, programListBackendProvider.get());
  }

  public static ProgramListModule_ProvidesVideoFetcherFactory create(ProgramListModule module,
      Provider<ProgramListBackend> programListBackendProvider) {
    return new ProgramListModule_ProvidesVideoFetcherFactory(module, programListBackendProvider);
  }

  /**
   * Takes a backend that is already resolved. It fails with a NullPointerException when the module
   * method returns null.
   */
  public static ProgramListFetcherI providesVideoFetcher(ProgramListModule instance,
      ProgramListBackend programListBackend) {
    return Preconditions.checkNotNullFromProvides(instance.providesVideoFetcher(programListBackend));
  }
}
