/*
 * Declares injector types for MultiNewsListFragment: a subcomponent whose inject method fills one
 * fragment, the factory producing that subcomponent, and an abstract method that takes the
 * factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.multinewslist.MultiNewsListFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindMultiNewsList {
  private FragmentBindingModule_BindMultiNewsList() {}

  /**
   * Return type is the wildcard AndroidInjector.Factory; the specific Factory argument fits it by
   * inheritance.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MultiNewsListFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface MultiNewsListFragmentSubcomponent extends AndroidInjector<MultiNewsListFragment> {
    @Override
    void inject(MultiNewsListFragment instance);

    interface Factory extends AndroidInjector.Factory<MultiNewsListFragment> {
      @Override
      AndroidInjector<MultiNewsListFragment> create(MultiNewsListFragment instance);
    }
  }
}
