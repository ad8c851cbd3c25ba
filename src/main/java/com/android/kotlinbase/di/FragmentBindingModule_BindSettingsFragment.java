/*
 * Gives SettingsFragment its own injector: Factory.create takes the fragment and returns an
 * AndroidInjector whose inject call fills its members, with FragmentScoped objects living as long
 * as that injector.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.settings.SettingsFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindSettingsFragment {
  private FragmentBindingModule_BindSettingsFragment() {}

  /**
   * Offers the SettingsFragment Factory under the wildcard AndroidInjector.Factory<?> type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Override
    void inject(SettingsFragment instance);

    interface Factory extends AndroidInjector.Factory<SettingsFragment> {
      @Override
      AndroidInjector<SettingsFragment> create(SettingsFragment instance);
    }
  }
}
