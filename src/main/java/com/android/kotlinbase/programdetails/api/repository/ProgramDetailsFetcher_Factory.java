package com.android.kotlinbase.programdetails.api.repository;

import ak.a_2;

import com.android.kotlinbase.programdetails.api.ProgramDetailBackend;

/**
 * Builds the concrete ProgramDetailsFetcher straight from its backend. The module factory for
 * ProgramDetailsFetcherI goes through ProgramDetailsModule instead.
 */
public final class ProgramDetailsFetcher_Factory implements a_2 {
  private final a_2<ProgramDetailBackend> backendProvider;

  public ProgramDetailsFetcher_Factory(a_2<ProgramDetailBackend> backendProvider) {
    this.backendProvider = backendProvider;
  }

  @Override
  public ProgramDetailsFetcher get() {
    // The backend is fetched on each get(), so a new fetcher is built per request.
    return newInstance(backendProvider.get());
  }

  public static ProgramDetailsFetcher_Factory create(
      a_2<ProgramDetailBackend> backendProvider) {
    return new ProgramDetailsFetcher_Factory(backendProvider);
  }

  public static ProgramDetailsFetcher newInstance(ProgramDetailBackend backend) {
    return new ProgramDetailsFetcher(backend);
  }
}
