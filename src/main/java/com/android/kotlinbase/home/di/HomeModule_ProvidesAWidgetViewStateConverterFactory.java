/*
 * Hands out the WidgetViewStateConverter made by HomeModule.providesAWidgetViewStateConverter. The
 * only stored state is the module, and every get() call asks the module again.
 */
package com.android.kotlinbase.home.di;

import javax.inject.Provider;

import com.android.kotlinbase.home.api.convertor.WidgetViewStateConverter;

import dagger.internal.Preconditions;

public final class HomeModule_ProvidesAWidgetViewStateConverterFactory implements Provider<WidgetViewStateConverter> {
  private final HomeModule module;

  public HomeModule_ProvidesAWidgetViewStateConverterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public WidgetViewStateConverter get() {
    return providesAWidgetViewStateConverter(module);
  }

  public static HomeModule_ProvidesAWidgetViewStateConverterFactory create(HomeModule module) {
    return new HomeModule_ProvidesAWidgetViewStateConverterFactory(module);
  }

  public static WidgetViewStateConverter providesAWidgetViewStateConverter(HomeModule instance) {
    // If the module returns null, checkNotNull throws NullPointerException, so consumers never
    // receive a null converter.
    return Preconditions.checkNotNull(instance.providesAWidgetViewStateConverter());
  }
}
