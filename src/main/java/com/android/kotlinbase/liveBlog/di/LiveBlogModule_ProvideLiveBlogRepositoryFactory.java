/*
 * Supplies LiveBlogRepository to Dagger. Each get() reads a fetcher and then a state converter
 * from their providers. It passes both, with the stored module, to provideLiveBlogRepository,
 * which calls the module's method of the same name. The constructor and create() only store their
 * arguments, so the dependencies are resolved on each get() and not when this object is built.
 */
package com.android.kotlinbase.liveBlog.di;

import javax.inject.Provider;

import com.android.kotlinbase.liveBlog.api.converter.LiveBlogStateConverter;
import com.android.kotlinbase.liveBlog.api.repository.LiveBlogApiFetcherI;
import com.android.kotlinbase.liveBlog.api.repository.LiveBlogRepository;

import dagger.internal.Preconditions;

public final class LiveBlogModule_ProvideLiveBlogRepositoryFactory implements Provider<LiveBlogRepository> {
  private final LiveBlogModule module;

  private final Provider<LiveBlogApiFetcherI> liveBlogApiFetcherProvider;

  private final Provider<LiveBlogStateConverter> liveBlogStateConverterProvider;

  public LiveBlogModule_ProvideLiveBlogRepositoryFactory(LiveBlogModule module,
      Provider<LiveBlogApiFetcherI> liveBlogApiFetcherProvider,
      Provider<LiveBlogStateConverter> liveBlogStateConverterProvider) {
    this.module = module;
    this.liveBlogApiFetcherProvider = liveBlogApiFetcherProvider;
    this.liveBlogStateConverterProvider = liveBlogStateConverterProvider;
  }

  @Override
  public LiveBlogRepository get() {
    // Each call builds a repository from values fetched at that moment, and no result is cached.
    return provideLiveBlogRepository(module, liveBlogApiFetcherProvider.get(), liveBlogStateConverterProvider.get());
  }

  public static LiveBlogModule_ProvideLiveBlogRepositoryFactory create(LiveBlogModule module,
      Provider<LiveBlogApiFetcherI> liveBlogApiFetcherProvider,
      Provider<LiveBlogStateConverter> liveBlogStateConverterProvider) {
    return new LiveBlogModule_ProvideLiveBlogRepositoryFactory(module, liveBlogApiFetcherProvider, liveBlogStateConverterProvider);
  }

  public static LiveBlogRepository provideLiveBlogRepository(LiveBlogModule instance, LiveBlogApiFetcherI liveBlogApiFetcher, LiveBlogStateConverter liveBlogStateConverter) {
    // A null from the module's method is turned into an exception here instead of being returned
    // to get().
    return Preconditions.checkNotNullFromProvides(instance.provideLiveBlogRepository(liveBlogApiFetcher, liveBlogStateConverter));
  }
}
