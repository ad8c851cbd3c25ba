/*
 * Supplies a SessionApiFetcherI by asking the backend provider for a SessionBackend and handing
 * it, with the held module, to the static providesSessionFetcher. The constructor and create only
 * store references, and the work happens in get().
 */
package com.android.kotlinbase.sessionlanding.di;

import javax.inject.Provider;

import com.android.kotlinbase.sessionlanding.api.SessionBackend;
import com.android.kotlinbase.sessionlanding.api.repository.SessionApiFetcherI;

import dagger.internal.Preconditions;

public final class SessionModule_ProvidesSessionFetcherFactory implements Provider {
  /**
   * The module whose providesSessionFetcher builds the fetcher; it is fixed at construction and
   * used on every call.
   */
  private final SessionModule module;

  private final Provider<SessionBackend> sessionBackendProvider;

  public SessionModule_ProvidesSessionFetcherFactory(SessionModule module,
      Provider<SessionBackend> sessionBackendProvider) {
    this.module = module;
    this.sessionBackendProvider = sessionBackendProvider;
  }

  @Override
  public SessionApiFetcherI get() {
    // Each call pulls a value from the backend provider before the module runs, so whether the
    // backend or fetcher is reused depends on that provider and the module, not on this class.
    return providesSessionFetcher(module, sessionBackendProvider.get());
  }

  public static SessionModule_ProvidesSessionFetcherFactory create(SessionModule module,
      Provider<SessionBackend> sessionBackendProvider) {
    return new SessionModule_ProvidesSessionFetcherFactory(module, sessionBackendProvider);
  }

  /**
   * This can be called without a factory instance. The module's result passes through Preconditions.checkNotNullFromProvides before
   * it is returned.
   */
  public static SessionApiFetcherI providesSessionFetcher(SessionModule instance,
      SessionBackend sessionBackend) {
    return Preconditions.checkNotNullFromProvides(instance.providesSessionFetcher(sessionBackend));
  }
}
