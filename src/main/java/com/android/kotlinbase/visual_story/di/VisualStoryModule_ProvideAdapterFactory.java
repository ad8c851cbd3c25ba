/*
 * Provides the VisualStoryAdapter by calling the stored module's provideAdapter on each get. A
 * null from the module raises an exception rather than reaching the fragment.
 */
package com.android.kotlinbase.visual_story.di;

import javax.inject.Provider;

import com.android.kotlinbase.visual_story.adapter.VisualStoryAdapter;

import dagger.internal.Preconditions;

public final class VisualStoryModule_ProvideAdapterFactory implements Provider<VisualStoryAdapter> {
  private final VisualStoryModule module;

  public VisualStoryModule_ProvideAdapterFactory(VisualStoryModule module) {
    this.module = module;
  }

  @Override
  public VisualStoryAdapter get() {
    // There are no other inputs; every get asks the module again, so any sharing of adapters is up
    // to the module.
    return provideAdapter(module);
  }

  public static VisualStoryModule_ProvideAdapterFactory create(VisualStoryModule module) {
    return new VisualStoryModule_ProvideAdapterFactory(module);
  }

  public static VisualStoryAdapter provideAdapter(VisualStoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
