/*
 * Provides a RecommendedStoriesViewStateConverter by calling HomeModule and checking that the
 * result is not null. The module reference is the only state and never changes after construction.
 */
package com.android.kotlinbase.home.di;

import javax.inject.Provider;

import com.android.kotlinbase.home.api.convertor.RecommendedStoriesViewStateConverter;

import dagger.internal.Preconditions;

public final class HomeModule_ProvidesRecommendedStoriesConverterFactory implements Provider {
  private final HomeModule module;

  public HomeModule_ProvidesRecommendedStoriesConverterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public RecommendedStoriesViewStateConverter get() {
    // Runs the module method on every call rather than caching.
    return providesRecommendedStoriesConverter(module);
  }

  public static HomeModule_ProvidesRecommendedStoriesConverterFactory create(HomeModule module) {
    return new HomeModule_ProvidesRecommendedStoriesConverterFactory(module);
  }

  public static RecommendedStoriesViewStateConverter providesRecommendedStoriesConverter(
      HomeModule instance) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRecommendedStoriesConverter());
  }
}
