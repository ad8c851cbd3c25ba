/*
 * Declares injector types for KCDetailFragment: a subcomponent that injects it, the factory that
 * creates that subcomponent, and an abstract method accepting the factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.election.KCDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindKCFragment {
  private FragmentBindingModule_BindKCFragment() {}

  /**
   * Returns the wildcard Factory type, which the specific KCDetailFragment factory satisfies by
   * extension.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KCDetailFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface KCDetailFragmentSubcomponent extends AndroidInjector<KCDetailFragment> {
    @Override
    void inject(KCDetailFragment instance);

    interface Factory extends AndroidInjector.Factory<KCDetailFragment> {
      @Override
      AndroidInjector<KCDetailFragment> create(KCDetailFragment instance);
    }
  }
}
