/*
 * Supplies an ElectionRTViewStateConverter through
 * HomeModule.providesResultTallyViewStateConverter. The null check makes a missing converter fail
 * at injection time rather than later.
 */
package com.android.kotlinbase.home.di;

import javax.inject.Provider;

import com.android.kotlinbase.home.api.convertor.ElectionRTViewStateConverter;

import dagger.internal.Preconditions;

public final class HomeModule_ProvidesResultTallyViewStateConverterFactory implements Provider {
  private final HomeModule module;

  public HomeModule_ProvidesResultTallyViewStateConverterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ElectionRTViewStateConverter get() {
    // Same path as the static method, and no instance is cached here.
    return providesResultTallyViewStateConverter(module);
  }

  public static HomeModule_ProvidesResultTallyViewStateConverterFactory create(HomeModule module) {
    // Equivalent to the constructor; it takes the module whose method will build each converter.
    return new HomeModule_ProvidesResultTallyViewStateConverterFactory(module);
  }

  public static ElectionRTViewStateConverter providesResultTallyViewStateConverter(
      HomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesResultTallyViewStateConverter());
  }
}
