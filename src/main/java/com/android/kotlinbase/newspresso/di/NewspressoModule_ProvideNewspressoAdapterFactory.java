/*
 * Supplies a NewspressoAdapter from the module's no-argument provideNewspressoAdapter. get()
 * delegates to the static method, so both paths share the same null check.
 */
package com.android.kotlinbase.newspresso.di;

import javax.inject.Provider;

import com.android.kotlinbase.newspresso.adapter.NewspressoAdapter;

import dagger.internal.Preconditions;

public final class NewspressoModule_ProvideNewspressoAdapterFactory implements Provider<NewspressoAdapter> {
  /**
   * This is the only input; the factory keeps no other state.
   */
  private final NewspressoModule module;

  public NewspressoModule_ProvideNewspressoAdapterFactory(NewspressoModule module) {
    this.module = module;
  }

  @Override
  public NewspressoAdapter get() {
    return provideNewspressoAdapter(module);
  }

  public static NewspressoModule_ProvideNewspressoAdapterFactory create(NewspressoModule module) {
    return new NewspressoModule_ProvideNewspressoAdapterFactory(module);
  }

  public static NewspressoAdapter provideNewspressoAdapter(NewspressoModule instance) {
    // A null adapter from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNewspressoAdapter());
  }
}
