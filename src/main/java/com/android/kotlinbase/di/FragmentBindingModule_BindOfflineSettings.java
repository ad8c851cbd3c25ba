/*
 * Declares injector types for OfflineSettings: a subcomponent that injects an OfflineSettings
 * instance, the factory that creates it, and an abstract method taking that factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.settings.OfflineSettings;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindOfflineSettings {
  private FragmentBindingModule_BindOfflineSettings() {}

  /**
   * The specific Factory argument fits the wildcard AndroidInjector.Factory return by inheritance.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfflineSettingsSubcomponent.Factory builder);

  @FragmentScoped
  public interface OfflineSettingsSubcomponent extends AndroidInjector<OfflineSettings> {
    /**
     * Fills the given instance's members.
     */
    @Override
    void inject(OfflineSettings instance);

    interface Factory extends AndroidInjector.Factory<OfflineSettings> {
      @Override
      AndroidInjector<OfflineSettings> create(OfflineSettings instance);
    }
  }
}
