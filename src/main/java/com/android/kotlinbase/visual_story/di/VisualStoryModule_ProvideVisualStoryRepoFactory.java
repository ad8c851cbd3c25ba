/*
 * Provides the VisualStoryRepository, which the ViewModel factory takes. In the module, the
 * backend feeds the fetcher, and the fetcher and landing converter feed this repository. get reads
 * the fetcher and converter providers in that order and passes both, with the stored module, to
 * provideVisualStoryRepo. That result must not be null.
 */
package com.android.kotlinbase.visual_story.di;

import javax.inject.Provider;

import com.android.kotlinbase.visual_story.converter.VisualStoryLandingConverter;
import com.android.kotlinbase.visual_story.repository.VisualStoryApiFetcherI;
import com.android.kotlinbase.visual_story.repository.VisualStoryRepository;

import dagger.internal.Preconditions;

public final class VisualStoryModule_ProvideVisualStoryRepoFactory implements Provider<VisualStoryRepository> {
  private final VisualStoryModule module;

  private final Provider<VisualStoryApiFetcherI> visualStoryApiFetcherIProvider;

  private final Provider<VisualStoryLandingConverter> visualStoryLandingConverterProvider;

  public VisualStoryModule_ProvideVisualStoryRepoFactory(VisualStoryModule module,
      Provider<VisualStoryApiFetcherI> visualStoryApiFetcherIProvider,
      Provider<VisualStoryLandingConverter> visualStoryLandingConverterProvider) {
    this.module = module;
    this.visualStoryApiFetcherIProvider = visualStoryApiFetcherIProvider;
    this.visualStoryLandingConverterProvider = visualStoryLandingConverterProvider;
  }

  @Override
  public VisualStoryRepository get() {
    // Both inputs are fetched again on each get, so two repositories share a fetcher or converter
    // only if those providers return the same object.
    return provideVisualStoryRepo(module, visualStoryApiFetcherIProvider.get(), visualStoryLandingConverterProvider.get());
  }

  public static VisualStoryModule_ProvideVisualStoryRepoFactory create(VisualStoryModule module,
      Provider<VisualStoryApiFetcherI> visualStoryApiFetcherIProvider,
      Provider<VisualStoryLandingConverter> visualStoryLandingConverterProvider) {
    return new VisualStoryModule_ProvideVisualStoryRepoFactory(module, visualStoryApiFetcherIProvider, visualStoryLandingConverterProvider);
  }

  public static VisualStoryRepository provideVisualStoryRepo(VisualStoryModule instance, VisualStoryApiFetcherI visualStoryApiFetcherI, VisualStoryLandingConverter visualStoryLandingConverter) {
    return Preconditions.checkNotNullFromProvides(instance.provideVisualStoryRepo(visualStoryApiFetcherI, visualStoryLandingConverter));
  }
}
