/*
 * Supplies a NewspressoConverter from the module's no-argument providesNewspressoVSConverter.
 * get() holds no state of its own and calls the module on every invocation.
 */
package com.android.kotlinbase.newspresso.di;

import javax.inject.Provider;

import com.android.kotlinbase.newspresso.api.NewspressoConverter;

import dagger.internal.Preconditions;

public final class NewspressoModule_ProvidesNewspressoVSConverterFactory implements Provider<NewspressoConverter> {
  private final NewspressoModule module;

  public NewspressoModule_ProvidesNewspressoVSConverterFactory(NewspressoModule module) {
    this.module = module;
  }

  @Override
  public NewspressoConverter get() {
    return providesNewspressoVSConverter(module);
  }

  public static NewspressoModule_ProvidesNewspressoVSConverterFactory create(
      NewspressoModule module) {
    return new NewspressoModule_ProvidesNewspressoVSConverterFactory(module);
  }

  public static NewspressoConverter providesNewspressoVSConverter(NewspressoModule instance) {
    // Wrapping in checkNotNullFromProvides turns a null converter into an immediate
    // NullPointerException instead of a later failure in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesNewspressoVSConverter());
  }
}
