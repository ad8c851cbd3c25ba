/*
 * Describes how a HomeFragment is injected: the nested Factory creates a subcomponent for one
 * HomeFragment, and that subcomponent's inject call fills the fragment's members.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.home.HomeFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindHomeFragment {
  private FragmentBindingModule_BindHomeFragment() {}

  /**
   * Abstract and bodyless; the Factory argument already is an AndroidInjector.Factory of
   * HomeFragment.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Override
    void inject(HomeFragment instance);

    interface Factory extends AndroidInjector.Factory<HomeFragment> {
      @Override
      AndroidInjector<HomeFragment> create(HomeFragment instance);
    }
  }
}
