/*
 * Declares a FragmentScoped Dagger subcomponent that injects BFDetailFragment, built from the
 * fragment instance by its nested Factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.election.BFDetailFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBindingModule_BindBFDetailFragment {
  /**
   * The constructor is private, so this abstract holder is never instantiated.
   */
  private FragmentBindingModule_BindBFDetailFragment() {}

  /**
   * Bodiless method typing the BFDetailFragmentSubcomponent Factory as a wildcard
   * AndroidInjector.Factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BFDetailFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface BFDetailFragmentSubcomponent extends AndroidInjector<BFDetailFragment> {
    @Override
    void inject(BFDetailFragment instance);

    interface Factory extends AndroidInjector.Factory<BFDetailFragment> {
      @Override
      AndroidInjector<BFDetailFragment> create(BFDetailFragment instance);
    }
  }
}
