/*
 * Supplies an ElectionVidhaanEPViewStateConverter by delegating to HomeModule. Both paths, create
 * followed by get and the static method, reach the same module call and null check.
 */
package com.android.kotlinbase.home.di;

import javax.inject.Provider;

import com.android.kotlinbase.home.api.convertor.ElectionVidhaanEPViewStateConverter;

import dagger.internal.Preconditions;

public final class HomeModule_ProvidesElectionVidhaanEPViewStateConverterFactory implements Provider {
  private final HomeModule module;

  public HomeModule_ProvidesElectionVidhaanEPViewStateConverterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ElectionVidhaanEPViewStateConverter get() {
    // Each call runs the module method again, and no instance is cached here.
    return providesElectionVidhaanEPViewStateConverter(module);
  }

  public static HomeModule_ProvidesElectionVidhaanEPViewStateConverterFactory create(
      HomeModule module) {
    return new HomeModule_ProvidesElectionVidhaanEPViewStateConverterFactory(module);
  }

  public static ElectionVidhaanEPViewStateConverter providesElectionVidhaanEPViewStateConverter(
      HomeModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesElectionVidhaanEPViewStateConverter());
  }
}
