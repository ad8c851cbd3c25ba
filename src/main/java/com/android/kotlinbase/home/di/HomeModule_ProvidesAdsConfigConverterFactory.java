/*
 * Returns an InterstitialConfigApiConverter from HomeModule.providesAdsConfigConverter. The
 * factory takes no other dependency and does not reuse earlier results between get() calls.
 */
package com.android.kotlinbase.home.di;

import javax.inject.Provider;

import com.android.kotlinbase.home.api.convertor.InterstitialConfigApiConverter;

import dagger.internal.Preconditions;

public final class HomeModule_ProvidesAdsConfigConverterFactory implements Provider<InterstitialConfigApiConverter> {
  private final HomeModule module;

  public HomeModule_ProvidesAdsConfigConverterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public InterstitialConfigApiConverter get() {
    return providesAdsConfigConverter(module);
  }

  public static HomeModule_ProvidesAdsConfigConverterFactory create(HomeModule module) {
    return new HomeModule_ProvidesAdsConfigConverterFactory(module);
  }

  public static InterstitialConfigApiConverter providesAdsConfigConverter(HomeModule instance) {
    // checkNotNull makes a null module result fail right here with NullPointerException.
    return Preconditions.checkNotNull(instance.providesAdsConfigConverter());
  }
}
