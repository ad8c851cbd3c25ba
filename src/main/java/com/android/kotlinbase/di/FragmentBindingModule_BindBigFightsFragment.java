package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindBigFightsFragment {
  private FragmentBindingModule_BindBigFightsFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BigFightsFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface BigFightsFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      /**
       * Each call builds a new subcomponent; FragmentScoped objects are shared only within that
       * one.
       */
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
