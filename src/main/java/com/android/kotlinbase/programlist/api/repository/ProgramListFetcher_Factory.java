/*
 * Creates a ProgramListFetcher around a ProgramListBackend. get() asks the backend provider on
 * each call and hands the result to newInstance, which always constructs a new fetcher.
 */
package com.android.kotlinbase.programlist.api.repository;

import javax.inject.Provider;

import com.android.kotlinbase.programlist.api.ProgramListBackend;

public final class ProgramListFetcher_Factory implements Provider<ProgramListFetcher> {
  private final Provider<ProgramListBackend> backendProvider;

  public ProgramListFetcher_Factory(Provider<ProgramListBackend> backendProvider) {
    this.backendProvider = backendProvider;
  }

  @Override
  public ProgramListFetcher get() {
    return newInstance(backendProvider.get());
  }

  /**
   * create only stores the provider, so the backend is not requested until get() runs.
   */
  public static ProgramListFetcher_Factory create(
      Provider<ProgramListBackend> backendProvider) {
    return new ProgramListFetcher_Factory(backendProvider);
  }

  public static ProgramListFetcher newInstance(ProgramListBackend backend) {
    return new ProgramListFetcher(backend);
  }
}
