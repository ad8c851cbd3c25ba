/*
 * Supplies a SessionDetailAdapter by calling the module's provideSessionDetailAdapter each time
 * get runs; the module is the only state held.
 */
package com.android.kotlinbase.sessionlanding.di;

import javax.inject.Provider;

import com.android.kotlinbase.sessionDetails.adapter.SessionDetailAdapter;

import dagger.internal.Preconditions;

public final class SessionModule_ProvideSessionDetailAdapterFactory implements Provider<SessionDetailAdapter> {
  private final SessionModule module;

  public SessionModule_ProvideSessionDetailAdapterFactory(SessionModule module) {
    this.module = module;
  }

  public static SessionModule_ProvideSessionDetailAdapterFactory create(SessionModule module) {
    return new SessionModule_ProvideSessionDetailAdapterFactory(module);
  }

  public static SessionDetailAdapter provideSessionDetailAdapter(SessionModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller never receives a null adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionDetailAdapter());
  }

  @Override
  public SessionDetailAdapter get() {
    return provideSessionDetailAdapter(module);
  }
}
