/*
 * Supplies a HomeLiveTVViewStateConverter from HomeModule and fails fast on null. It takes no
 * other dependencies, so only the module is stored.
 */
package com.android.kotlinbase.home.di;

import javax.inject.Provider;

import com.android.kotlinbase.home.api.convertor.HomeLiveTVViewStateConverter;

import dagger.internal.Preconditions;

public final class HomeModule_ProvidesHomeLiveTVViewStateConverterFactory implements Provider {
  private final HomeModule module;

  public HomeModule_ProvidesHomeLiveTVViewStateConverterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeLiveTVViewStateConverter get() {
    // Delegates to the static method so the instance and static paths share one null check, and no
    // result is cached between calls.
    return providesHomeLiveTVViewStateConverter(module);
  }

  public static HomeModule_ProvidesHomeLiveTVViewStateConverterFactory create(HomeModule module) {
    return new HomeModule_ProvidesHomeLiveTVViewStateConverterFactory(module);
  }

  public static HomeLiveTVViewStateConverter providesHomeLiveTVViewStateConverter(
      HomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesHomeLiveTVViewStateConverter());
  }
}
