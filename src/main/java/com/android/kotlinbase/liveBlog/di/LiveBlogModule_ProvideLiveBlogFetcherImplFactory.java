/*
 * Supplies LiveBlogApiFetcherI to Dagger. get() pulls the backend from its provider and has the
 * module wrap it in a fetcher through provideLiveBlogFetcherImpl, which throws if the module
 * returns null.
 */
package com.android.kotlinbase.liveBlog.di;

import javax.inject.Provider;

import com.android.kotlinbase.liveBlog.api.LiveBlogBackend;
import com.android.kotlinbase.liveBlog.api.repository.LiveBlogApiFetcherI;

import dagger.internal.Preconditions;

public final class LiveBlogModule_ProvideLiveBlogFetcherImplFactory implements Provider<LiveBlogApiFetcherI> {
  private final LiveBlogModule module;

  private final Provider<LiveBlogBackend> liveBlogBackendProvider;

  public LiveBlogModule_ProvideLiveBlogFetcherImplFactory(LiveBlogModule module,
      Provider<LiveBlogBackend> liveBlogBackendProvider) {
    this.module = module;
    this.liveBlogBackendProvider = liveBlogBackendProvider;
  }

  @Override
  public LiveBlogApiFetcherI get() {
    return provideLiveBlogFetcherImpl(module, liveBlogBackendProvider.get());
  }

  public static LiveBlogModule_ProvideLiveBlogFetcherImplFactory create(LiveBlogModule module,
      Provider<LiveBlogBackend> liveBlogBackendProvider) {
    return new LiveBlogModule_ProvideLiveBlogFetcherImplFactory(module, liveBlogBackendProvider);
  }

  /**
   * Given a module and a backend, this returns the module's fetcher directly, with no provider
   * involved.
   */
  public static LiveBlogApiFetcherI provideLiveBlogFetcherImpl(LiveBlogModule instance, LiveBlogBackend liveBlogBackend) {
    return Preconditions.checkNotNullFromProvides(instance.provideLiveBlogFetcherImpl(liveBlogBackend));
  }
}
