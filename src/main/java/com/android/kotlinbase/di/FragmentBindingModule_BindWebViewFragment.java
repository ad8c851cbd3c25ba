/*
 * Gives WebViewFragment its own injector: Factory.create takes the fragment and returns an
 * AndroidInjector whose inject call fills its members, with FragmentScoped objects living as long
 * as that injector.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.settings.WebViewFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindWebViewFragment {
  private FragmentBindingModule_BindWebViewFragment() {}

  /**
   * Offers the WebViewFragment Factory under the wildcard AndroidInjector.Factory<?> type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    @Override
    void inject(WebViewFragment instance);

    interface Factory extends AndroidInjector.Factory<WebViewFragment> {
      @Override
      AndroidInjector<WebViewFragment> create(WebViewFragment instance);
    }
  }
}
