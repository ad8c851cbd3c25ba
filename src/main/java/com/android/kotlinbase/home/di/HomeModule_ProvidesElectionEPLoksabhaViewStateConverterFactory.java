/*
 * Wraps HomeModule.providesElectionEPLoksabhaViewStateConverter as a Provider for
 * ElectionEPLoksabhaViewStateConverter. get() and the static method both end in the same module
 * call, and each request reaches the module again because no result is kept.
 */
package com.android.kotlinbase.home.di;

import javax.inject.Provider;

import com.android.kotlinbase.home.api.convertor.ElectionEPLoksabhaViewStateConverter;

import dagger.internal.Preconditions;

public final class HomeModule_ProvidesElectionEPLoksabhaViewStateConverterFactory implements Provider<ElectionEPLoksabhaViewStateConverter> {
  private final HomeModule module;

  public HomeModule_ProvidesElectionEPLoksabhaViewStateConverterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ElectionEPLoksabhaViewStateConverter get() {
    return providesElectionEPLoksabhaViewStateConverter(module);
  }

  public static HomeModule_ProvidesElectionEPLoksabhaViewStateConverterFactory create(
      HomeModule module) {
    return new HomeModule_ProvidesElectionEPLoksabhaViewStateConverterFactory(module);
  }

  public static ElectionEPLoksabhaViewStateConverter providesElectionEPLoksabhaViewStateConverter(
      HomeModule instance) {
    // The module's result is null-checked, so a null becomes a NullPointerException instead of
    // being handed to a consumer.
    return Preconditions.checkNotNull(instance.providesElectionEPLoksabhaViewStateConverter());
  }
}
