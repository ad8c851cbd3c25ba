/*
 * Declares injector types for BlankFragment: a subcomponent that injects one BlankFragment, the
 * factory that creates it for a given instance, and an abstract method that takes that factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.demo.BlankFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindBlankFragment {
  private FragmentBindingModule_BindBlankFragment() {}

  /**
   * Takes the nested Factory under its wider AndroidInjector.Factory type, which Factory extends.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BlankFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface BlankFragmentSubcomponent extends AndroidInjector<BlankFragment> {
    @Override
    void inject(BlankFragment instance);

    interface Factory extends AndroidInjector.Factory<BlankFragment> {
      @Override
      AndroidInjector<BlankFragment> create(BlankFragment instance);
    }
  }
}
