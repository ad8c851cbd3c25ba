/*
 * Supplies a PointsTableViewStateConverter from HomeModule. Both create followed by get and the
 * static method end in the same module call, wrapped in a null check.
 */
package com.android.kotlinbase.home.di;

import javax.inject.Provider;

import com.android.kotlinbase.home.api.convertor.PointsTableViewStateConverter;

import dagger.internal.Preconditions;

public final class HomeModule_ProvidesPointsTableViewStateConverterFactory implements Provider {
  private final HomeModule module;

  public HomeModule_ProvidesPointsTableViewStateConverterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public PointsTableViewStateConverter get() {
    // Delegating keeps a single implementation of the provision, and no value is kept between
    // calls.
    return providesPointsTableViewStateConverter(module);
  }

  public static HomeModule_ProvidesPointsTableViewStateConverterFactory create(HomeModule module) {
    return new HomeModule_ProvidesPointsTableViewStateConverterFactory(module);
  }

  public static PointsTableViewStateConverter providesPointsTableViewStateConverter(
      HomeModule instance) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.providesPointsTableViewStateConverter());
  }
}
