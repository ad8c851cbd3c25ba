package com.android.kotlinbase.settings.customNotification.api.di;

import javax.inject.Provider;

import com.android.kotlinbase.settings.customNotification.convertor.CustomNotiViewStatesConverter;

import zi.e_2;

/**
 * Supplies the module's CustomNotiViewStatesConverter. It holds no providers, so get() depends
 * only on the module.
 */
public final class CustomNotiModule_ProvidesTrendConverterFactory implements Provider {
  private final CustomNotiModule module;

  public CustomNotiModule_ProvidesTrendConverterFactory(CustomNotiModule module) {
    this.module = module;
  }

  @Override
  public CustomNotiViewStatesConverter get() {
    return providesTrendConverter(module);
  }

  public static CustomNotiModule_ProvidesTrendConverterFactory create(CustomNotiModule module) {
    return new CustomNotiModule_ProvidesTrendConverterFactory(module);
  }

  /**
   * The result of the module's providesTrendConverter passes through e_2.e before it is returned.
   */
  public static CustomNotiViewStatesConverter providesTrendConverter(CustomNotiModule instance) {
    return e_2.e(instance.providesTrendConverter());
  }
}
