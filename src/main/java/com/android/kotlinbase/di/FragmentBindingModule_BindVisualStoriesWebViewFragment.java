/*
 * Declares the per-instance injector for VisualStoriesWebViewFragment: Factory.create receives the
 * fragment and returns an AndroidInjector, whose inject call fills that fragment's members;
 * because the subcomponent is FragmentScoped, its scoped objects are shared only within that one
 * injector.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.home.data.VisualStoriesWebViewFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindVisualStoriesWebViewFragment {
  private FragmentBindingModule_BindVisualStoriesWebViewFragment() {}

  /**
   * Exposes the VisualStoriesWebViewFragment Factory under the wildcard AndroidInjector.Factory<?>
   * type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VisualStoriesWebViewFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface VisualStoriesWebViewFragmentSubcomponent extends AndroidInjector<VisualStoriesWebViewFragment> {
    @Override
    void inject(VisualStoriesWebViewFragment instance);

    interface Factory extends AndroidInjector.Factory<VisualStoriesWebViewFragment> {
      @Override
      AndroidInjector<VisualStoriesWebViewFragment> create(VisualStoriesWebViewFragment instance);
    }
  }
}
