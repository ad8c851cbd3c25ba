/*
 * Provides a LocartionDataConverter by delegating to HomeModule.providesLocatoinsConverter and
 * rejecting null results. Nothing else is stored or computed.
 */
package com.android.kotlinbase.home.di;

import javax.inject.Provider;

import com.android.kotlinbase.home.api.convertor.LocartionDataConverter;

import dagger.internal.Preconditions;

public final class HomeModule_ProvidesLocatoinsConverterFactory implements Provider {
  private final HomeModule module;

  public HomeModule_ProvidesLocatoinsConverterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public LocartionDataConverter get() {
    // Each call reruns the module method, so any sharing of converters is decided in HomeModule.
    return providesLocatoinsConverter(module);
  }

  public static HomeModule_ProvidesLocatoinsConverterFactory create(HomeModule module) {
    return new HomeModule_ProvidesLocatoinsConverterFactory(module);
  }

  public static LocartionDataConverter providesLocatoinsConverter(HomeModule instance) {
    // A null from the module ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesLocatoinsConverter());
  }
}
