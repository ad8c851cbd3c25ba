/*
 * Supplies a CustomNotiViewStatesConverter through CustomNotiModule.providesTrendConverter, which
 * takes no inputs, so the held module is the only state. get() and the static method end in the
 * same null check.
 */
package com.android.kotlinbase.settings.customNotification.api.di;

import javax.inject.Provider;

import com.android.kotlinbase.settings.customNotification.convertor.CustomNotiViewStatesConverter;

import dagger.internal.Preconditions;

public final class CustomNotiModule_ProvidesTrendConverterFactory implements Provider {
  private final CustomNotiModule module;

  public CustomNotiModule_ProvidesTrendConverterFactory(CustomNotiModule module) {
    this.module = module;
  }

  @Override
  public CustomNotiViewStatesConverter get() {
    // Each call asks the module again, and a single shared converter results only if the module
    // returns one.
    return providesTrendConverter(module);
  }

  public static CustomNotiModule_ProvidesTrendConverterFactory create(CustomNotiModule module) {
    return new CustomNotiModule_ProvidesTrendConverterFactory(module);
  }

  /**
   * The result of the module's providesTrendConverter passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static CustomNotiViewStatesConverter providesTrendConverter(CustomNotiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTrendConverter());
  }
}
