/*
 * Declares a DatabaseScope Dagger subcomponent that uses raw AndroidInjector types, so inject and
 * create accept any Object rather than one class.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.database.DatabaseScope;

import dagger.android.AndroidInjector;

public abstract class AdapterBindingModule_BindVideoLandingAdapter {
  private AdapterBindingModule_BindVideoLandingAdapter() {}

  /**
   * Bodiless; binds the raw Factory as a wildcard AndroidInjector.Factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoLandingAdapterSubcomponent.Factory builder);

  @DatabaseScope
  public interface VideoLandingAdapterSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
