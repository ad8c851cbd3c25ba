package com.android.kotlinbase.programlist.api.repository;

import ak.a_2;

import com.android.kotlinbase.programlist.api.ProgramListBackend;

public final class ProgramListFetcher_Factory implements a_2 {
  private final a_2<ProgramListBackend> backendProvider;

  public ProgramListFetcher_Factory(a_2<ProgramListBackend> backendProvider) {
    this.backendProvider = backendProvider;
  }

  @Override
  public ProgramListFetcher get() {
    return newInstance(backendProvider.get());
  }

  public static ProgramListFetcher_Factory create(
      a_2<ProgramListBackend> backendProvider) {
    return new ProgramListFetcher_Factory(backendProvider);
  }

  public static ProgramListFetcher newInstance(ProgramListBackend backend) {
    return new ProgramListFetcher(backend);
  }
}
