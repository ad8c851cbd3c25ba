/*
 * Supplies the ElectionBFViewStateConverter produced by HomeModule.providesBFViewStateConverter,
 * delegating to the module on each get() and keeping nothing but the module reference.
 */
package com.android.kotlinbase.home.di;

import javax.inject.Provider;

import com.android.kotlinbase.home.api.convertor.ElectionBFViewStateConverter;

import dagger.internal.Preconditions;

public final class HomeModule_ProvidesBFViewStateConverterFactory implements Provider<ElectionBFViewStateConverter> {
  private final HomeModule module;

  public HomeModule_ProvidesBFViewStateConverterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ElectionBFViewStateConverter get() {
    return providesBFViewStateConverter(module);
  }

  public static HomeModule_ProvidesBFViewStateConverterFactory create(HomeModule module) {
    return new HomeModule_ProvidesBFViewStateConverterFactory(module);
  }

  public static ElectionBFViewStateConverter providesBFViewStateConverter(HomeModule instance) {
    // A null converter from the module is rejected at this point with NullPointerException.
    return Preconditions.checkNotNull(instance.providesBFViewStateConverter());
  }
}
