package com.android.kotlinbase.bookmark;

import ak.a_2;

import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.sessionlanding.api.repository.SessionRepository;

public final class BookMarkVM_Factory implements a_2 {
  private final a_2<SessionRepository> repositoryProvider;

  private final a_2<MireVanDataBase> mireVanDataBaseProvider;

  public BookMarkVM_Factory(a_2<SessionRepository> repositoryProvider,
      a_2<MireVanDataBase> mireVanDataBaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
  }

  /**
   * Each call reads both providers and returns a new BookMarkVM, never a cached one.
   */
  @Override
  public BookMarkVM get() {
    return newInstance(repositoryProvider.get(), mireVanDataBaseProvider.get());
  }

  public static BookMarkVM_Factory create(a_2<SessionRepository> repositoryProvider,
      a_2<MireVanDataBase> mireVanDataBaseProvider) {
    return new BookMarkVM_Factory(repositoryProvider, mireVanDataBaseProvider);
  }

  /**
   * Builds from ready values and skips the providers, for callers that already hold both
   * dependencies.
   */
  public static BookMarkVM newInstance(SessionRepository repository, MireVanDataBase mireVanDataBase) {
    return new BookMarkVM(repository, mireVanDataBase);
  }
}
