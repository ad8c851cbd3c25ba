/*
 * Declares injector types for QuizDetailFragment: a subcomponent that injects it, the factory that
 * creates it for a given instance, and an abstract method receiving the factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.quiz.quizdetail.QuizDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindQuizDetailFragment {
  private FragmentBindingModule_BindQuizDetailFragment() {}

  /**
   * The nested Factory extends AndroidInjector.Factory<QuizDetailFragment>, so it matches the
   * wildcard return.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuizDetailFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface QuizDetailFragmentSubcomponent extends AndroidInjector<QuizDetailFragment> {
    /**
     * Fills the given fragment's members.
     */
    @Override
    void inject(QuizDetailFragment instance);

    interface Factory extends AndroidInjector.Factory<QuizDetailFragment> {
      @Override
      AndroidInjector<QuizDetailFragment> create(QuizDetailFragment instance);
    }
  }
}
