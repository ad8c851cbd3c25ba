/*
 * Turns the module's repository method into a Provider of ProgDetailRepo. The factory holds the
 * module plus providers for a program-details fetcher, a program-details converter and a listing
 * converter. get resolves the three providers in that order and passes them to the static
 * provideVideoRepository. That method calls the module and rejects a null result. Nothing is
 * cached, so every get asks the module for a new repository. Arguments are forwarded by position,
 * so the provider order must match the module method's parameter order.
 */
package com.android.kotlinbase.programdetails.di;

import javax.inject.Provider;

import com.android.kotlinbase.programdetails.api.converter.ProgramDetailsConverter;
import com.android.kotlinbase.programdetails.api.repository.ProgDetailRepo;
import com.android.kotlinbase.programdetails.api.repository.ProgramDetailsFetcherI;
import com.android.kotlinbase.programlist.api.converter.VideolistingSmallViewStateConverter;

import dagger.internal.Preconditions;

public final class ProgramDetailsModule_ProvideVideoRepositoryFactory implements Provider<ProgDetailRepo> {
  private final ProgramDetailsModule module;

  private final Provider<ProgramDetailsFetcherI> programListFetcherIProvider;

  private final Provider<ProgramDetailsConverter> programConvereterProvider;

  /**
   * This converter type comes from the programlist package, so changes to it there also reach the
   * repository built here.
   */
  private final Provider<VideolistingSmallViewStateConverter> programrelConvereterProvider;

  public ProgramDetailsModule_ProvideVideoRepositoryFactory(ProgramDetailsModule module,
      Provider<ProgramDetailsFetcherI> programListFetcherIProvider,
      Provider<ProgramDetailsConverter> programConvereterProvider,
      Provider<VideolistingSmallViewStateConverter> programrelConvereterProvider) {
    this.module = module;
    this.programListFetcherIProvider = programListFetcherIProvider;
    this.programConvereterProvider = programConvereterProvider;
    this.programrelConvereterProvider = programrelConvereterProvider;
  }

  @Override
  public ProgDetailRepo get() {
    // Each get calls get once on all three providers. Their own scoping decides whether
    // repositories share a fetcher or converters.
    return provideVideoRepository(module, programListFetcherIProvider.get(), programConvereterProvider.get(), programrelConvereterProvider.get());
  }

  public static ProgramDetailsModule_ProvideVideoRepositoryFactory create(
      ProgramDetailsModule module,
      Provider<ProgramDetailsFetcherI> programListFetcherIProvider,
      Provider<ProgramDetailsConverter> programConvereterProvider,
      Provider<VideolistingSmallViewStateConverter> programrelConvereterProvider) {
    return new ProgramDetailsModule_ProvideVideoRepositoryFactory(module, programListFetcherIProvider, programConvereterProvider, programrelConvereterProvider);
  }

  public static ProgDetailRepo provideVideoRepository(ProgramDetailsModule instance,
      ProgramDetailsFetcherI programListFetcher, ProgramDetailsConverter programConverter,
      VideolistingSmallViewStateConverter relatedProgramConverter) {
    // Only the module's return value is checked. Null arguments go into the module method
    // unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoRepository(programListFetcher, programConverter, relatedProgramConverter));
  }
}
