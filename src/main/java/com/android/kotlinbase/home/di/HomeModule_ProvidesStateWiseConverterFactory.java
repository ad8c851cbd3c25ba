/*
 * Supplies a StateWiseViewStateConverter by delegating to HomeModule.providesStateWiseConverter,
 * failing with NullPointerException if it returns null.
 */
package com.android.kotlinbase.home.di;

import javax.inject.Provider;

import com.android.kotlinbase.home.api.convertor.StateWiseViewStateConverter;

import dagger.internal.Preconditions;

public final class HomeModule_ProvidesStateWiseConverterFactory implements Provider {
  private final HomeModule module;

  public HomeModule_ProvidesStateWiseConverterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public StateWiseViewStateConverter get() {
    // Shares the static method's logic, and the result is not cached.
    return providesStateWiseConverter(module);
  }

  public static HomeModule_ProvidesStateWiseConverterFactory create(HomeModule module) {
    // Wraps the given module, which must be non-null or get fails.
    return new HomeModule_ProvidesStateWiseConverterFactory(module);
  }

  public static StateWiseViewStateConverter providesStateWiseConverter(HomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesStateWiseConverter());
  }
}
