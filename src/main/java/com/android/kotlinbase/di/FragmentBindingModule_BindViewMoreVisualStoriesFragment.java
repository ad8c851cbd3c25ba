/*
 * Declares the per-instance injector for ViewMoreVisualStoriesFragment: Factory.create receives
 * the fragment and returns an AndroidInjector, whose inject call fills that fragment's members;
 * because the subcomponent is FragmentScoped, its scoped objects are shared only within that one
 * injector.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.home.data.ViewMoreVisualStoriesFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindViewMoreVisualStoriesFragment {
  private FragmentBindingModule_BindViewMoreVisualStoriesFragment() {}

  /**
   * Exposes the ViewMoreVisualStoriesFragment Factory under the wildcard
   * AndroidInjector.Factory<?> type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ViewMoreVisualStoriesFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface ViewMoreVisualStoriesFragmentSubcomponent extends AndroidInjector<ViewMoreVisualStoriesFragment> {
    @Override
    void inject(ViewMoreVisualStoriesFragment instance);

    interface Factory extends AndroidInjector.Factory<ViewMoreVisualStoriesFragment> {
      @Override
      AndroidInjector<ViewMoreVisualStoriesFragment> create(ViewMoreVisualStoriesFragment instance);
    }
  }
}
