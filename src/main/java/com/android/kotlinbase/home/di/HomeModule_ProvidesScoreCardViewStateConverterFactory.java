/*
 * Provides a ScoreCardViewStateConverter from HomeModule. The factory itself holds only the module
 * and does no conversion work.
 */
package com.android.kotlinbase.home.di;

import javax.inject.Provider;

import com.android.kotlinbase.home.api.convertor.ScoreCardViewStateConverter;

import dagger.internal.Preconditions;

public final class HomeModule_ProvidesScoreCardViewStateConverterFactory implements Provider {
  private final HomeModule module;

  public HomeModule_ProvidesScoreCardViewStateConverterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ScoreCardViewStateConverter get() {
    // Each call asks the module again, so any reuse of the converter is up to HomeModule.
    return providesScoreCardViewStateConverter(module);
  }

  public static HomeModule_ProvidesScoreCardViewStateConverterFactory create(HomeModule module) {
    return new HomeModule_ProvidesScoreCardViewStateConverterFactory(module);
  }

  public static ScoreCardViewStateConverter providesScoreCardViewStateConverter(HomeModule instance
      ) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesScoreCardViewStateConverter());
  }
}
