/*
 * Declares a FragmentScoped Dagger subcomponent that injects HomeBaseFragment, created from the
 * fragment instance by its nested Factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.home.homebase.HomeBaseFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBindingModule_BindBseHomeFragment {
  private FragmentBindingModule_BindBseHomeFragment() {}

  /**
   * Declared with no body; it relates the HomeBaseFragmentSubcomponent Factory to the wildcard
   * AndroidInjector.Factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeBaseFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface HomeBaseFragmentSubcomponent extends AndroidInjector<HomeBaseFragment> {
    @Override
    void inject(HomeBaseFragment instance);

    interface Factory extends AndroidInjector.Factory<HomeBaseFragment> {
      @Override
      AndroidInjector<HomeBaseFragment> create(HomeBaseFragment instance);
    }
  }
}
