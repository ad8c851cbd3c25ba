/*
 * Builds a HomeApiFetcherI from a HomeBackend and an ArticleBackend by passing both to
 * HomeModule.providesHomeFetcher. The two backends arrive as providers and are resolved only when
 * get runs, so wiring this factory does not create them.
 */
package com.android.kotlinbase.home.di;

import javax.inject.Provider;

import com.android.kotlinbase.home.api.ArticleBackend;
import com.android.kotlinbase.home.api.HomeBackend;
import com.android.kotlinbase.home.api.repository.HomeApiFetcherI;

import dagger.internal.Preconditions;

public final class HomeModule_ProvidesHomeFetcherFactory implements Provider {
  private final HomeModule module;

  /**
   * Held as a provider and asked for a value on each get call. Java evaluates the arguments in
   * order, so the home backend is resolved first and the article backend second.
   */
  private final Provider<HomeBackend> homeBackendProvider;

  private final Provider<ArticleBackend> articleBackendProvider;

  public HomeModule_ProvidesHomeFetcherFactory(HomeModule module,
      Provider<HomeBackend> homeBackendProvider, Provider<ArticleBackend> articleBackendProvider) {
    this.module = module;
    this.homeBackendProvider = homeBackendProvider;
    this.articleBackendProvider = articleBackendProvider;
  }

  @Override
  public HomeApiFetcherI get() {
    return providesHomeFetcher(module, homeBackendProvider.get(), articleBackendProvider.get());
  }

  public static HomeModule_ProvidesHomeFetcherFactory create(HomeModule module,
      Provider<HomeBackend> homeBackendProvider, Provider<ArticleBackend> articleBackendProvider) {
    return new HomeModule_ProvidesHomeFetcherFactory(module, homeBackendProvider, articleBackendProvider);
  }

  public static HomeApiFetcherI providesHomeFetcher(HomeModule instance, HomeBackend homeBackend,
      ArticleBackend articleBackend) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesHomeFetcher(homeBackend, articleBackend));
  }
}
