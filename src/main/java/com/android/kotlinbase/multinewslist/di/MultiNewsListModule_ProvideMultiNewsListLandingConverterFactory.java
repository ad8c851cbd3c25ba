/*
 * Supplies a MultiNewsListConverter from the module's no-argument
 * provideMultiNewsListLandingConverter. The module is its only input, so get() and the static
 * method do the same work, and each call reaches the module again.
 */
package com.android.kotlinbase.multinewslist.di;

import javax.inject.Provider;

import com.android.kotlinbase.multinewslist.converter.MultiNewsListConverter;

import dagger.internal.Preconditions;

public final class MultiNewsListModule_ProvideMultiNewsListLandingConverterFactory implements Provider<MultiNewsListConverter> {
  private final MultiNewsListModule module;

  public MultiNewsListModule_ProvideMultiNewsListLandingConverterFactory(
      MultiNewsListModule module) {
    this.module = module;
  }

  @Override
  public MultiNewsListConverter get() {
    return provideMultiNewsListLandingConverter(module);
  }

  public static MultiNewsListModule_ProvideMultiNewsListLandingConverterFactory create(
      MultiNewsListModule module) {
    return new MultiNewsListModule_ProvideMultiNewsListLandingConverterFactory(module);
  }

  public static MultiNewsListConverter provideMultiNewsListLandingConverter(
      MultiNewsListModule instance) {
    // Throws NullPointerException if the module returns null, so consumers never receive a null
    // converter.
    return Preconditions.checkNotNullFromProvides(instance.provideMultiNewsListLandingConverter());
  }
}
