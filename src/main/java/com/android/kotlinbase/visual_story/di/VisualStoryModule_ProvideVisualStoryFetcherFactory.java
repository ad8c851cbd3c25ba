/*
 * Provides the VisualStoryApiFetcherI that the repository factory takes as input. get fetches a
 * VisualStoryBackend from its provider and passes it, with the stored module, to the module's
 * provideVisualStoryFetcher. The static method throws on a null result.
 */
package com.android.kotlinbase.visual_story.di;

import javax.inject.Provider;

import com.android.kotlinbase.visual_story.VisualStoryBackend;
import com.android.kotlinbase.visual_story.repository.VisualStoryApiFetcherI;

import dagger.internal.Preconditions;

public final class VisualStoryModule_ProvideVisualStoryFetcherFactory implements Provider<VisualStoryApiFetcherI> {
  private final VisualStoryModule module;

  private final Provider<VisualStoryBackend> visualStoryBackendProvider;

  public VisualStoryModule_ProvideVisualStoryFetcherFactory(VisualStoryModule module,
      Provider<VisualStoryBackend> visualStoryBackendProvider) {
    this.module = module;
    this.visualStoryBackendProvider = visualStoryBackendProvider;
  }

  @Override
  public VisualStoryApiFetcherI get() {
    // The backend provider is read on each get before the module is called, so a failure while
    // building the backend shows up here.
    return provideVisualStoryFetcher(module, visualStoryBackendProvider.get());
  }

  public static VisualStoryModule_ProvideVisualStoryFetcherFactory create(VisualStoryModule module,
      Provider<VisualStoryBackend> visualStoryBackendProvider) {
    return new VisualStoryModule_ProvideVisualStoryFetcherFactory(module, visualStoryBackendProvider);
  }

  public static VisualStoryApiFetcherI provideVisualStoryFetcher(VisualStoryModule instance, VisualStoryBackend visualStoryBackend) {
    return Preconditions.checkNotNullFromProvides(instance.provideVisualStoryFetcher(visualStoryBackend));
  }
}
