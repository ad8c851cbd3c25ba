/*
 * Supplies a VisualStoriesViewStateConverter by calling HomeModule and rejecting a null result.
 * The module reference set at construction is the only state.
 */
package com.android.kotlinbase.home.di;

import javax.inject.Provider;

import com.android.kotlinbase.home.api.convertor.VisualStoriesViewStateConverter;

import dagger.internal.Preconditions;

public final class HomeModule_ProvidesVisualStoriesConverterFactory implements Provider {
  private final HomeModule module;

  public HomeModule_ProvidesVisualStoriesConverterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public VisualStoriesViewStateConverter get() {
    // Delegates so both entry points share one null check, and the module runs on every call.
    return providesVisualStoriesConverter(module);
  }

  public static HomeModule_ProvidesVisualStoriesConverterFactory create(HomeModule module) {
    return new HomeModule_ProvidesVisualStoriesConverterFactory(module);
  }

  public static VisualStoriesViewStateConverter providesVisualStoriesConverter(HomeModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesVisualStoriesConverter());
  }
}
