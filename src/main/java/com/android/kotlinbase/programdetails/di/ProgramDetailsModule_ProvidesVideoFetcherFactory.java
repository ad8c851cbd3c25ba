/*
 * Provides a ProgramDetailsFetcherI by passing a backend to the module's providesVideoFetcher. get
 * takes a ProgramDetailBackend from the stored provider and passes it, together with the module,
 * to the static helper. The helper wraps the module call in a null check. The return type is the
 * interface, so the module decides which implementation consumers receive.
 */
package com.android.kotlinbase.programdetails.di;

import javax.inject.Provider;

import com.android.kotlinbase.programdetails.api.ProgramDetailBackend;
import com.android.kotlinbase.programdetails.api.repository.ProgramDetailsFetcherI;

import dagger.internal.Preconditions;

public final class ProgramDetailsModule_ProvidesVideoFetcherFactory implements Provider<ProgramDetailsFetcherI> {
  private final ProgramDetailsModule module;

  private final Provider<ProgramDetailBackend> programListBackendProvider;

  public ProgramDetailsModule_ProvidesVideoFetcherFactory(ProgramDetailsModule module,
      Provider<ProgramDetailBackend> programListBackendProvider) {
    this.module = module;
    this.programListBackendProvider = programListBackendProvider;
  }

  @Override
  public ProgramDetailsFetcherI get() {
    return providesVideoFetcher(module, programListBackendProvider.get());
  }

  public static ProgramDetailsModule_ProvidesVideoFetcherFactory create(
      ProgramDetailsModule module,
      Provider<ProgramDetailBackend> programListBackendProvider) {
    return new ProgramDetailsModule_ProvidesVideoFetcherFactory(module, programListBackendProvider);
  }

  /**
   * Usable without a factory when a module and a backend are already available. If the module
   * returns null, the call throws.
   */
  public static ProgramDetailsFetcherI providesVideoFetcher(ProgramDetailsModule instance,
      ProgramDetailBackend backend) {
    return Preconditions.checkNotNullFromProvides(instance.providesVideoFetcher(backend));
  }
}
