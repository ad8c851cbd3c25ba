/*
 * Supplies a SessionMainAdapter by calling provideSessionAdapter on the SessionModule it was built
 * with; the adapter needs no other dependency.
 */
package com.android.kotlinbase.sessionlanding.di;

import javax.inject.Provider;

import com.android.kotlinbase.sessionlanding.adapter.SessionMainAdapter;

import dagger.internal.Preconditions;

public final class SessionModule_ProvideSessionAdapterFactory implements Provider<SessionMainAdapter> {
  private final SessionModule module;

  public SessionModule_ProvideSessionAdapterFactory(SessionModule module) {
    this.module = module;
  }

  public static SessionModule_ProvideSessionAdapterFactory create(SessionModule module) {
    return new SessionModule_ProvideSessionAdapterFactory(module);
  }

  /**
   * The module's return value goes through Preconditions.checkNotNullFromProvides before it reaches the caller.
   */
  public static SessionMainAdapter provideSessionAdapter(SessionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionAdapter());
  }

  @Override
  public SessionMainAdapter get() {
    // No adapter is stored, so each get yields whatever the module returns on that call.
    return provideSessionAdapter(module);
  }
}
