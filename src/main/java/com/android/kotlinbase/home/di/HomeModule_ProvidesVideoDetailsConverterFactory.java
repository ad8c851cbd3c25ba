/*
 * Provides a VideoDetailViewStateConverter through HomeModule.providesVideoDetailsConverter.
 * Create followed by get and the static method both reach the same call and null check.
 */
package com.android.kotlinbase.home.di;

import javax.inject.Provider;

import com.android.kotlinbase.home.api.convertor.VideoDetailViewStateConverter;

import dagger.internal.Preconditions;

public final class HomeModule_ProvidesVideoDetailsConverterFactory implements Provider {
  private final HomeModule module;

  public HomeModule_ProvidesVideoDetailsConverterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public VideoDetailViewStateConverter get() {
    // No instance is stored between calls; each call returns whatever the module builds.
    return providesVideoDetailsConverter(module);
  }

  public static HomeModule_ProvidesVideoDetailsConverterFactory create(HomeModule module) {
    return new HomeModule_ProvidesVideoDetailsConverterFactory(module);
  }

  public static VideoDetailViewStateConverter providesVideoDetailsConverter(HomeModule instance) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesVideoDetailsConverter());
  }
}
