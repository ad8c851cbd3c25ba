/*
 * Declares the injector for PlayedQuizFragment: Factory.create receives the fragment and returns
 * an AndroidInjector, and its inject call fills the fragment's members, sharing FragmentScoped
 * objects only within that injector.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.quiz.playedquiz.PlayedQuizFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindQuizPlayedFragment {
  private FragmentBindingModule_BindQuizPlayedFragment() {}

  /**
   * Exposes the PlayedQuizFragment Factory typed only as AndroidInjector.Factory<?>.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayedQuizFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface PlayedQuizFragmentSubcomponent extends AndroidInjector<PlayedQuizFragment> {
    @Override
    void inject(PlayedQuizFragment instance);

    interface Factory extends AndroidInjector.Factory<PlayedQuizFragment> {
      @Override
      AndroidInjector<PlayedQuizFragment> create(PlayedQuizFragment instance);
    }
  }
}
