/*
 * Declares the injector for WidgetSettingsFragment: Factory.create receives the fragment and
 * returns an AndroidInjector, whose inject call fills that fragment's members; FragmentScoped
 * objects are shared only within that one injector.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.settings.WidgetSettingsFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindWidgetSettingsFragment {
  private FragmentBindingModule_BindWidgetSettingsFragment() {}

  /**
   * Exposes the WidgetSettingsFragment Factory typed only as AndroidInjector.Factory<?>.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WidgetSettingsFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface WidgetSettingsFragmentSubcomponent extends AndroidInjector<WidgetSettingsFragment> {
    @Override
    void inject(WidgetSettingsFragment instance);

    interface Factory extends AndroidInjector.Factory<WidgetSettingsFragment> {
      @Override
      AndroidInjector<WidgetSettingsFragment> create(WidgetSettingsFragment instance);
    }
  }
}
