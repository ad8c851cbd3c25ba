/*
 * Exposes HomeModule.providesElectionLokSabhaEPViewStateConverter as a Provider of
 * ElectionLokSabhaEPViewStateConverter. The module is the only stored reference, and the module
 * method runs again every time get() is called.
 */
package com.android.kotlinbase.home.di;

import javax.inject.Provider;

import com.android.kotlinbase.home.api.convertor.ElectionLokSabhaEPViewStateConverter;

import dagger.internal.Preconditions;

public final class HomeModule_ProvidesElectionLokSabhaEPViewStateConverterFactory implements Provider<ElectionLokSabhaEPViewStateConverter> {
  private final HomeModule module;

  public HomeModule_ProvidesElectionLokSabhaEPViewStateConverterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ElectionLokSabhaEPViewStateConverter get() {
    return providesElectionLokSabhaEPViewStateConverter(module);
  }

  public static HomeModule_ProvidesElectionLokSabhaEPViewStateConverterFactory create(
      HomeModule module) {
    return new HomeModule_ProvidesElectionLokSabhaEPViewStateConverterFactory(module);
  }

  public static ElectionLokSabhaEPViewStateConverter providesElectionLokSabhaEPViewStateConverter(
      HomeModule instance) {
    // A null from the module is turned into a NullPointerException here, so get() never returns
    // null for this converter type.
    return Preconditions.checkNotNull(instance.providesElectionLokSabhaEPViewStateConverter());
  }
}
