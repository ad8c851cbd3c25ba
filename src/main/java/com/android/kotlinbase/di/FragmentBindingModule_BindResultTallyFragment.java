/*
 * Declares the injector for ResultTallyFragment: Factory.create receives the fragment and returns
 * an AndroidInjector, whose inject call fills that fragment's members; FragmentScoped objects are
 * shared only within that injector.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.election.ResultTallyFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindResultTallyFragment {
  private FragmentBindingModule_BindResultTallyFragment() {}

  /**
   * Exposes the ResultTallyFragment Factory typed only as AndroidInjector.Factory<?>.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResultTallyFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface ResultTallyFragmentSubcomponent extends AndroidInjector<ResultTallyFragment> {
    @Override
    void inject(ResultTallyFragment instance);

    interface Factory extends AndroidInjector.Factory<ResultTallyFragment> {
      @Override
      AndroidInjector<ResultTallyFragment> create(ResultTallyFragment instance);
    }
  }
}
