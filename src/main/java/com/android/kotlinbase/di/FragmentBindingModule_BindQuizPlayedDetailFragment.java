/*
 * Declares the per-instance injector for PlayedQuizDetailFragment: Factory.create receives the
 * fragment and returns an AndroidInjector, whose inject call fills that fragment's members; the
 * FragmentScoped scope ties scoped objects to that one injector.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.quiz.playedquiz.PlayedQuizDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindQuizPlayedDetailFragment {
  private FragmentBindingModule_BindQuizPlayedDetailFragment() {}

  /**
   * Exposes the PlayedQuizDetailFragment Factory under the wildcard AndroidInjector.Factory<?>
   * type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayedQuizDetailFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface PlayedQuizDetailFragmentSubcomponent extends AndroidInjector<PlayedQuizDetailFragment> {
    @Override
    void inject(PlayedQuizDetailFragment instance);

    interface Factory extends AndroidInjector.Factory<PlayedQuizDetailFragment> {
      @Override
      AndroidInjector<PlayedQuizDetailFragment> create(PlayedQuizDetailFragment instance);
    }
  }
}
