/*
 * Supplies a WidgetViewStateConverter from the sessionDetails package through
 * SessionModule.provideswidgetViewStateConverter, so the session landing module also serves this
 * converter type. The module passed to create or the constructor is the only state.
 */
package com.android.kotlinbase.sessionlanding.di;

import javax.inject.Provider;

import com.android.kotlinbase.sessionDetails.api.converter.WidgetViewStateConverter;

import dagger.internal.Preconditions;

public final class SessionModule_ProvideswidgetViewStateConverterFactory implements Provider {
  private final SessionModule module;

  public SessionModule_ProvideswidgetViewStateConverterFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public WidgetViewStateConverter get() {
    // The module is asked again on every call, so whether one converter is reused depends on the
    // module alone.
    return provideswidgetViewStateConverter(module);
  }

  public static SessionModule_ProvideswidgetViewStateConverterFactory create(SessionModule module) {
    return new SessionModule_ProvideswidgetViewStateConverterFactory(module);
  }

  /**
   * This can be called without a factory instance. The result passes through Preconditions.checkNotNullFromProvides first.
   */
  public static WidgetViewStateConverter provideswidgetViewStateConverter(SessionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideswidgetViewStateConverter());
  }
}
