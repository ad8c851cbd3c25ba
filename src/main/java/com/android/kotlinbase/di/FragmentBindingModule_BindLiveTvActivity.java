/*
 * Declares injector types for LiveTvFragment: a subcomponent that injects that fragment, the
 * factory creating it for a given instance, and an abstract method taking the factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.livetv.LiveTvFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindLiveTvActivity {
  private FragmentBindingModule_BindLiveTvActivity() {}

  /**
   * Accepts the nested Factory, which extends AndroidInjector.Factory<LiveTvFragment>.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LiveTvFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface LiveTvFragmentSubcomponent extends AndroidInjector<LiveTvFragment> {
    @Override
    void inject(LiveTvFragment instance);

    /**
     * Takes one LiveTvFragment and returns its injector.
     */
    interface Factory extends AndroidInjector.Factory<LiveTvFragment> {
      @Override
      AndroidInjector<LiveTvFragment> create(LiveTvFragment instance);
    }
  }
}
