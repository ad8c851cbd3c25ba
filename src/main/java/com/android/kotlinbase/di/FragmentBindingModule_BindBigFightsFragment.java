/*
 * Declares a FragmentScoped Dagger subcomponent for BigFightsFragment, whose Factory takes the
 * fragment and returns an injector narrowed to that class.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.election.BigFightsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBindingModule_BindBigFightsFragment {
  private FragmentBindingModule_BindBigFightsFragment() {}

  /**
   * Abstract and bodiless; it maps the BigFightsFragmentSubcomponent Factory onto the wildcard
   * AndroidInjector.Factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BigFightsFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface BigFightsFragmentSubcomponent extends AndroidInjector<BigFightsFragment> {
    @Override
    void inject(BigFightsFragment instance);

    interface Factory extends AndroidInjector.Factory<BigFightsFragment> {
      @Override
      AndroidInjector<BigFightsFragment> create(BigFightsFragment instance);
    }
  }
}
