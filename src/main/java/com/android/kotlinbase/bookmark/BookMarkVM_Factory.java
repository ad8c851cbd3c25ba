/*
 * Creates BookMarkVM objects from a SessionRepository provider and a database provider. get()
 * fetches one value from each provider and passes both to newInstance, which calls the
 * constructor. create() and the constructor only keep the providers.
 */
package com.android.kotlinbase.bookmark;

import javax.inject.Provider;

import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.sessionlanding.api.repository.SessionRepository;

public final class BookMarkVM_Factory implements Provider {
  private final Provider<SessionRepository> repositoryProvider;

  private final Provider<MireVanDataBase> mireVanDataBaseProvider;

  public BookMarkVM_Factory(Provider<SessionRepository> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
  }

  @Override
  public BookMarkVM get() {
    // Both providers are asked on every call, and newInstance always constructs a fresh
    // BookMarkVM.
    return newInstance(repositoryProvider.get(), mireVanDataBaseProvider.get());
  }

  public static BookMarkVM_Factory create(Provider<SessionRepository> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    return new BookMarkVM_Factory(repositoryProvider, mireVanDataBaseProvider);
  }

  public static BookMarkVM newInstance(SessionRepository repository, MireVanDataBase mireVanDataBase) {
    return new BookMarkVM(repository, mireVanDataBase);
  }
}
