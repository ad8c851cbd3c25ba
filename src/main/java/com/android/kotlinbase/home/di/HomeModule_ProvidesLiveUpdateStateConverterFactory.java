/*
 * Supplies the LiveUpdateStateConverter that HomeModule creates. The factory stores only the
 * module and adds a non-null check on each provision.
 */
package com.android.kotlinbase.home.di;

import javax.inject.Provider;

import com.android.kotlinbase.home.api.convertor.LiveUpdateStateConverter;

import dagger.internal.Preconditions;

public final class HomeModule_ProvidesLiveUpdateStateConverterFactory implements Provider {
  private final HomeModule module;

  public HomeModule_ProvidesLiveUpdateStateConverterFactory(HomeModule module) {
    // The module must be non-null before get is called, or the delegation below fails with
    // NullPointerException.
    this.module = module;
  }

  @Override
  public LiveUpdateStateConverter get() {
    // The result is not cached.
    return providesLiveUpdateStateConverter(module);
  }

  public static HomeModule_ProvidesLiveUpdateStateConverterFactory create(HomeModule module) {
    return new HomeModule_ProvidesLiveUpdateStateConverterFactory(module);
  }

  public static LiveUpdateStateConverter providesLiveUpdateStateConverter(HomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLiveUpdateStateConverter());
  }
}
