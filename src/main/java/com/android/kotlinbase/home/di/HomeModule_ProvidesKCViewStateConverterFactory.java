/*
 * Provides an ElectionKCViewStateConverter from HomeModule. get and the static method share the
 * same path, so changing the null handling in one place covers both.
 */
package com.android.kotlinbase.home.di;

import javax.inject.Provider;

import com.android.kotlinbase.home.api.convertor.ElectionKCViewStateConverter;

import dagger.internal.Preconditions;

public final class HomeModule_ProvidesKCViewStateConverterFactory implements Provider {
  private final HomeModule module;

  public HomeModule_ProvidesKCViewStateConverterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ElectionKCViewStateConverter get() {
    // No caching here: each call asks the module again.
    return providesKCViewStateConverter(module);
  }

  public static HomeModule_ProvidesKCViewStateConverterFactory create(HomeModule module) {
    return new HomeModule_ProvidesKCViewStateConverterFactory(module);
  }

  public static ElectionKCViewStateConverter providesKCViewStateConverter(HomeModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesKCViewStateConverter());
  }
}
