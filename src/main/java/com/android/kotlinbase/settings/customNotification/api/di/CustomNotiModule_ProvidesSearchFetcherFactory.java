/*
 * Supplies a CustomNotiApiFetcherI by taking a CustomNotiBackend from its provider and passing it
 * to CustomNotiModule.providesSearchFetcher, with the result null-checked. Its input type is the
 * one customListBackend produces, and its output type is the one provideSearchRepository takes.
 */
package com.android.kotlinbase.settings.customNotification.api.di;

import javax.inject.Provider;

import com.android.kotlinbase.settings.customNotification.api.CustomNotiBackend;
import com.android.kotlinbase.settings.customNotification.api.repository.CustomNotiApiFetcherI;

import dagger.internal.Preconditions;

public final class CustomNotiModule_ProvidesSearchFetcherFactory implements Provider {
  private final CustomNotiModule module;

  private final Provider<CustomNotiBackend> customNotiBackendProvider;

  public CustomNotiModule_ProvidesSearchFetcherFactory(CustomNotiModule module,
      Provider<CustomNotiBackend> customNotiBackendProvider) {
    this.module = module;
    this.customNotiBackendProvider = customNotiBackendProvider;
  }

  @Override
  public CustomNotiApiFetcherI get() {
    // The backend is requested on every call, and nothing is cached in this class, so reuse
    // depends on the provider and the module.
    return providesSearchFetcher(module, customNotiBackendProvider.get());
  }

  public static CustomNotiModule_ProvidesSearchFetcherFactory create(CustomNotiModule module,
      Provider<CustomNotiBackend> customNotiBackendProvider) {
    return new CustomNotiModule_ProvidesSearchFetcherFactory(module, customNotiBackendProvider);
  }

  /**
   * The module's fetcher passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static CustomNotiApiFetcherI providesSearchFetcher(CustomNotiModule instance,
      CustomNotiBackend customNotiBackend) {
    return Preconditions.checkNotNullFromProvides(instance.providesSearchFetcher(customNotiBackend));
  }
}
