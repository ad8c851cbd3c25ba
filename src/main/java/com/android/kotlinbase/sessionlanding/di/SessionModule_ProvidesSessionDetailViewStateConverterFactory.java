/*
 * Supplies the SessionDetailConverter by delegating to the SessionModule's
 * providesSessionDetailViewStateConverter. The module is the only state held, and both get and the
 * static method end in that same call.
 */
package com.android.kotlinbase.sessionlanding.di;

import javax.inject.Provider;

import com.android.kotlinbase.sessionDetails.api.converter.SessionDetailConverter;

import dagger.internal.Preconditions;

public final class SessionModule_ProvidesSessionDetailViewStateConverterFactory implements Provider<SessionDetailConverter> {
  /**
   * Set once in the constructor and final, so every get asks the same module.
   */
  private final SessionModule module;

  public SessionModule_ProvidesSessionDetailViewStateConverterFactory(SessionModule module) {
    this.module = module;
  }

  public static SessionModule_ProvidesSessionDetailViewStateConverterFactory create(
      SessionModule module) {
    // create takes only the module because the module method needs no other dependency.
    return new SessionModule_ProvidesSessionDetailViewStateConverterFactory(module);
  }

  /**
   * Calls the module method on every invocation and passes its result through Preconditions.checkNotNullFromProvides, so no
   * converter is kept here.
   */
  public static SessionDetailConverter providesSessionDetailViewStateConverter(
      SessionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSessionDetailViewStateConverter());
  }

  @Override
  public SessionDetailConverter get() {
    return providesSessionDetailViewStateConverter(module);
  }
}
