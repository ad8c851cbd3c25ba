/*
 * Provides the VisualStoryLandingConverter that the repository factory takes as an input. Each get
 * calls the stored module's provideVisualStoryLandingConverter with no arguments, and a null
 * result raises an exception.
 */
package com.android.kotlinbase.visual_story.di;

import javax.inject.Provider;

import com.android.kotlinbase.visual_story.converter.VisualStoryLandingConverter;

import dagger.internal.Preconditions;

public final class VisualStoryModule_ProvideVisualStoryLandingConverterFactory implements Provider<VisualStoryLandingConverter> {
  private final VisualStoryModule module;

  public VisualStoryModule_ProvideVisualStoryLandingConverterFactory(VisualStoryModule module) {
    this.module = module;
  }

  @Override
  public VisualStoryLandingConverter get() {
    return provideVisualStoryLandingConverter(module);
  }

  public static VisualStoryModule_ProvideVisualStoryLandingConverterFactory create(VisualStoryModule module) {
    return new VisualStoryModule_ProvideVisualStoryLandingConverterFactory(module);
  }

  public static VisualStoryLandingConverter provideVisualStoryLandingConverter(VisualStoryModule instance) {
    // The check turns a null from the module into an immediate exception instead of a null
    // converter inside the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideVisualStoryLandingConverter());
  }
}
