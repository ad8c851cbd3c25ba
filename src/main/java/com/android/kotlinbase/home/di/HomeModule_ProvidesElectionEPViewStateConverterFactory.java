/*
 * Supplies the ElectionEPViewStateConverter from HomeModule.providesElectionEPViewStateConverter.
 * The module is its only input, and it holds no cached converter, so each get() calls the module.
 */
package com.android.kotlinbase.home.di;

import javax.inject.Provider;

import com.android.kotlinbase.home.api.convertor.ElectionEPViewStateConverter;

import dagger.internal.Preconditions;

public final class HomeModule_ProvidesElectionEPViewStateConverterFactory implements Provider<ElectionEPViewStateConverter> {
  private final HomeModule module;

  public HomeModule_ProvidesElectionEPViewStateConverterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ElectionEPViewStateConverter get() {
    return providesElectionEPViewStateConverter(module);
  }

  public static HomeModule_ProvidesElectionEPViewStateConverterFactory create(HomeModule module) {
    return new HomeModule_ProvidesElectionEPViewStateConverterFactory(module);
  }

  public static ElectionEPViewStateConverter providesElectionEPViewStateConverter(HomeModule instance) {
    // checkNotNull throws NullPointerException when the module returns null, so callers either get
    // a converter or an exception.
    return Preconditions.checkNotNull(instance.providesElectionEPViewStateConverter());
  }
}
