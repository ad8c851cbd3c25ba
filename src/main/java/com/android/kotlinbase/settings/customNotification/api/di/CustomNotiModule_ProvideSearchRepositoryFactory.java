package com.android.kotlinbase.settings.customNotification.api.di;

import ak.a_2;

import com.android.kotlinbase.settings.customNotification.api.repository.CustomNotiApiFetcherI;
import com.android.kotlinbase.settings.customNotification.api.repository.CustomNotiListRepository;
import com.android.kotlinbase.settings.customNotification.convertor.CustomNotiViewStatesConverter;

import zi.e_2;

/**
 * Supplies the module's CustomNotiListRepository, combining an API fetcher with the view-state
 * converter.
 */
public final class CustomNotiModule_ProvideSearchRepositoryFactory implements a_2 {
  private final CustomNotiModule module;

  private final a_2<CustomNotiApiFetcherI> customNotiApiFecherIProvider;

  private final a_2<CustomNotiViewStatesConverter> customNotiViewStatesConverterProvider;

  public CustomNotiModule_ProvideSearchRepositoryFactory(CustomNotiModule module,
      a_2<CustomNotiApiFetcherI> customNotiApiFecherIProvider,
      a_2<CustomNotiViewStatesConverter> customNotiViewStatesConverterProvider) {
    this.module = module;
    this.customNotiApiFecherIProvider = customNotiApiFecherIProvider;
    this.customNotiViewStatesConverterProvider = customNotiViewStatesConverterProvider;
  }

  @Override
  public CustomNotiListRepository get() {
    // Arguments are evaluated left to right, so on every call the fetcher provider is asked before
    // the converter provider.
    return provideSearchRepository(module, customNotiApiFecherIProvider.get(), customNotiViewStatesConverterProvider.get());
  }

  public static CustomNotiModule_ProvideSearchRepositoryFactory create(CustomNotiModule module,
      a_2<CustomNotiApiFetcherI> customNotiApiFecherIProvider,
      a_2<CustomNotiViewStatesConverter> customNotiViewStatesConverterProvider) {
    return new CustomNotiModule_ProvideSearchRepositoryFactory(module, customNotiApiFecherIProvider, customNotiViewStatesConverterProvider);
  }

  /**
   * This can be used without a factory instance. The module's repository passes through e_2.e
   * before it is returned.
   */
  public static CustomNotiListRepository provideSearchRepository(CustomNotiModule instance,
      CustomNotiApiFetcherI customNotiApiFecher,
      CustomNotiViewStatesConverter customNotiViewStatesConverter) {
    return e_2.e(instance.provideSearchRepository(customNotiApiFecher, customNotiViewStatesConverter));
  }
}
