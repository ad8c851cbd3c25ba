/*
 * Produces the ProgramRepository by calling ProgramListModule's provideVideoRepository with a
 * ProgramListFetcherI and a VideoListingViewStateConverter. Each get() first resolves both inputs
 * from their providers, the fetcher and then the converter, and passes them to the module method
 * unchanged.
 */
package com.android.kotlinbase.programlist.di;

import javax.inject.Provider;

import com.android.kotlinbase.programlist.api.converter.VideoListingViewStateConverter;
import com.android.kotlinbase.programlist.api.repository.ProgramListFetcherI;
import com.android.kotlinbase.programlist.api.repository.ProgramRepository;

import dagger.internal.Preconditions;

public final class ProgramListModule_ProvideVideoRepositoryFactory implements Provider {
  private final ProgramListModule module;

  private final Provider<ProgramListFetcherI> programListFetcherIProvider;

  private final Provider<VideoListingViewStateConverter> programConvereterProvider;

  public ProgramListModule_ProvideVideoRepositoryFactory(ProgramListModule module,
      Provider<ProgramListFetcherI> programListFetcherIProvider,
      Provider<VideoListingViewStateConverter> programConvereterProvider) {
    this.module = module;
    this.programListFetcherIProvider = programListFetcherIProvider;
    this.programConvereterProvider = programConvereterProvider;
  }

  /**
   * This class keeps no instance of its own. Any reuse of a repository comes from the providers or
   * from the module method, not from here.
   */
  @Override
  public ProgramRepository get() {
    return provideVideoRepository(module, programListFetcherIProvider.get(), programConvereterProvider.get());
  }

  public static ProgramListModule_ProvideVideoRepositoryFactory create(ProgramListModule module,
      Provider<ProgramListFetcherI> programListFetcherIProvider,
      Provider<VideoListingViewStateConverter> programConvereterProvider) {
    return new ProgramListModule_ProvideVideoRepositoryFactory(module, programListFetcherIProvider, programConvereterProvider);
  }

  /**
   * This static form takes inputs that are already resolved. If the module method returns null,
   * checkNotNullFromProvides throws a NullPointerException.
   */
  public static ProgramRepository provideVideoRepository(ProgramListModule instance,
      ProgramListFetcherI programListFetcher,
      VideoListingViewStateConverter programConvereter) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoRepository(programListFetcher, programConvereter));
  }
}
