/*
 * Describes injection of NewspressoFragment through a subcomponent and its factory, plus an
 * abstract method that accepts the factory under the general AndroidInjector.Factory type.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.newspresso.NewspressoFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindNewspresso {
  private FragmentBindingModule_BindNewspresso() {}

  /**
   * Declared abstract, with no implementation in this class.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewspressoFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface NewspressoFragmentSubcomponent extends AndroidInjector<NewspressoFragment> {
    @Override
    void inject(NewspressoFragment instance);

    /**
     * Receives one fragment and yields the injector for it.
     */
    interface Factory extends AndroidInjector.Factory<NewspressoFragment> {
      @Override
      AndroidInjector<NewspressoFragment> create(NewspressoFragment instance);
    }
  }
}
