/*
 * Declares injector types for NewsListFragment: a subcomponent that injects it, the factory that
 * creates it for a given instance, and an abstract method receiving that factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.sessionlanding.NewsListFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindNewsListFragment {
  private FragmentBindingModule_BindNewsListFragment() {}

  /**
   * The nested Factory extends AndroidInjector.Factory<NewsListFragment>, so it matches the
   * wildcard return type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewsListFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface NewsListFragmentSubcomponent extends AndroidInjector<NewsListFragment> {
    @Override
    void inject(NewsListFragment instance);

    /**
     * Takes the fragment to inject.
     */
    interface Factory extends AndroidInjector.Factory<NewsListFragment> {
      @Override
      AndroidInjector<NewsListFragment> create(NewsListFragment instance);
    }
  }
}
