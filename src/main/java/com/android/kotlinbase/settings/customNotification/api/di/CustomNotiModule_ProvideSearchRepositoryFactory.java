/*
 * Supplies a CustomNotiListRepository, the type CustomNotificationViewModel takes, built by
 * CustomNotiModule.provideSearchRepository from a CustomNotiApiFetcherI and a
 * CustomNotiViewStatesConverter. get() draws both inputs from their providers each time and passes
 * them, with the held module, to the static method that applies the null check. create and the
 * constructor only store references.
 */
package com.android.kotlinbase.settings.customNotification.api.di;

import javax.inject.Provider;

import com.android.kotlinbase.settings.customNotification.api.repository.CustomNotiApiFetcherI;
import com.android.kotlinbase.settings.customNotification.api.repository.CustomNotiListRepository;
import com.android.kotlinbase.settings.customNotification.convertor.CustomNotiViewStatesConverter;

import dagger.internal.Preconditions;

public final class CustomNotiModule_ProvideSearchRepositoryFactory implements Provider {
  private final CustomNotiModule module;

  /**
   * Source of the fetcher that is passed to the repository.
   */
  private final Provider<CustomNotiApiFetcherI> customNotiApiFecherIProvider;

  /**
   * Source of the converter that is passed to the repository along with the fetcher.
   */
  private final Provider<CustomNotiViewStatesConverter> customNotiViewStatesConverterProvider;

  public CustomNotiModule_ProvideSearchRepositoryFactory(CustomNotiModule module,
      Provider<CustomNotiApiFetcherI> customNotiApiFecherIProvider,
      Provider<CustomNotiViewStatesConverter> customNotiViewStatesConverterProvider) {
    this.module = module;
    this.customNotiApiFecherIProvider = customNotiApiFecherIProvider;
    this.customNotiViewStatesConverterProvider = customNotiViewStatesConverterProvider;
  }

  @Override
  public CustomNotiListRepository get() {
    // The fetcher is resolved before the converter, and both are requested again on every call, so
    // whether a repository is shared depends on the module and these providers.
    return provideSearchRepository(module, customNotiApiFecherIProvider.get(), customNotiViewStatesConverterProvider.get());
  }

  public static CustomNotiModule_ProvideSearchRepositoryFactory create(CustomNotiModule module,
      Provider<CustomNotiApiFetcherI> customNotiApiFecherIProvider,
      Provider<CustomNotiViewStatesConverter> customNotiViewStatesConverterProvider) {
    return new CustomNotiModule_ProvideSearchRepositoryFactory(module, customNotiApiFecherIProvider, customNotiViewStatesConverterProvider);
  }

  /**
   * This can be used without a factory instance. The module's repository passes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static CustomNotiListRepository provideSearchRepository(CustomNotiModule instance,
      CustomNotiApiFetcherI customNotiApiFecher,
      CustomNotiViewStatesConverter customNotiViewStatesConverter) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchRepository(customNotiApiFecher, customNotiViewStatesConverter));
  }
}
