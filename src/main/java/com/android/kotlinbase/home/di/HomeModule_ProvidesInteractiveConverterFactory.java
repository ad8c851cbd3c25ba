/*
 * Provides an InteractiveViewStateConverter by calling HomeModule.providesInteractiveConverter.
 * The only state is the module reference set in the constructor.
 */
package com.android.kotlinbase.home.di;

import javax.inject.Provider;

import com.android.kotlinbase.home.api.convertor.InteractiveViewStateConverter;

import dagger.internal.Preconditions;

public final class HomeModule_ProvidesInteractiveConverterFactory implements Provider {
  private final HomeModule module;

  public HomeModule_ProvidesInteractiveConverterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public InteractiveViewStateConverter get() {
    return providesInteractiveConverter(module);
  }

  public static HomeModule_ProvidesInteractiveConverterFactory create(HomeModule module) {
    // Static entry point for wiring this factory, equivalent to the constructor.
    return new HomeModule_ProvidesInteractiveConverterFactory(module);
  }

  public static InteractiveViewStateConverter providesInteractiveConverter(HomeModule instance) {
    // A null from the module raises NullPointerException here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesInteractiveConverter());
  }
}
