/*
 * Declares injector types for QuizLeaderBoardFragment: a subcomponent that injects it, its
 * factory, and an abstract method that takes the factory as an AndroidInjector.Factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.quiz.leaderboard.QuizLeaderBoardFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindLeaderBoardFragment {
  private FragmentBindingModule_BindLeaderBoardFragment() {}

  /**
   * The nested Factory extends AndroidInjector.Factory<QuizLeaderBoardFragment>, so it fits the
   * wildcard return type unchanged.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuizLeaderBoardFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface QuizLeaderBoardFragmentSubcomponent extends AndroidInjector<QuizLeaderBoardFragment> {
    @Override
    void inject(QuizLeaderBoardFragment instance);

    /**
     * Creates one subcomponent per fragment passed to create.
     */
    interface Factory extends AndroidInjector.Factory<QuizLeaderBoardFragment> {
      @Override
      AndroidInjector<QuizLeaderBoardFragment> create(QuizLeaderBoardFragment instance);
    }
  }
}
