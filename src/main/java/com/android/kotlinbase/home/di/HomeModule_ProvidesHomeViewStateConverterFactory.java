/*
 * Hands out the HomeViewStateConverter that HomeModule builds, wrapping the module call in a null
 * check so a null provision fails at once.
 */
package com.android.kotlinbase.home.di;

import javax.inject.Provider;

import com.android.kotlinbase.home.api.convertor.HomeViewStateConverter;

import dagger.internal.Preconditions;

public final class HomeModule_ProvidesHomeViewStateConverterFactory implements Provider {
  private final HomeModule module;

  public HomeModule_ProvidesHomeViewStateConverterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeViewStateConverter get() {
    // Every call reaches the module again, and whether the same converter comes back depends on
    // HomeModule.
    return providesHomeViewStateConverter(module);
  }

  public static HomeModule_ProvidesHomeViewStateConverterFactory create(HomeModule module) {
    return new HomeModule_ProvidesHomeViewStateConverterFactory(module);
  }

  public static HomeViewStateConverter providesHomeViewStateConverter(HomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesHomeViewStateConverter());
  }
}
