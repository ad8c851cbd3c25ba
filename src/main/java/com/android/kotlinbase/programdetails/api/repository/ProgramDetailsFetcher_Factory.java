/*
 * Supplies ProgramDetailsFetcher objects built around a ProgramDetailBackend. get takes one
 * backend from the stored provider and passes it to newInstance, which constructs a new fetcher
 * each time. create and the constructor only store the provider.
 */
package com.android.kotlinbase.programdetails.api.repository;

import javax.inject.Provider;

import com.android.kotlinbase.programdetails.api.ProgramDetailBackend;

public final class ProgramDetailsFetcher_Factory implements Provider<ProgramDetailsFetcher> {
  private final Provider<ProgramDetailBackend> backendProvider;

  public ProgramDetailsFetcher_Factory(Provider<ProgramDetailBackend> backendProvider) {
    this.backendProvider = backendProvider;
  }

  @Override
  public ProgramDetailsFetcher get() {
    return newInstance(backendProvider.get());
  }

  public static ProgramDetailsFetcher_Factory create(
      Provider<ProgramDetailBackend> backendProvider) {
    return new ProgramDetailsFetcher_Factory(backendProvider);
  }

  /**
   * Static so a fetcher can be built from a backend already at hand, without a provider.
   */
  public static ProgramDetailsFetcher newInstance(ProgramDetailBackend backend) {
    return new ProgramDetailsFetcher(backend);
  }
}
