/*
 * Sets up injection for QuizDetailItemFragment through a subcomponent that fills one fragment, a
 * factory that creates that subcomponent, and an abstract method that takes the factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.quiz.quizdetail.QuizDetailItemFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindQuizDetailItemFragment {
  private FragmentBindingModule_BindQuizDetailItemFragment() {}

  /**
   * Abstract, with no implementation in this class; the argument fits the wildcard return type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuizDetailItemFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface QuizDetailItemFragmentSubcomponent extends AndroidInjector<QuizDetailItemFragment> {
    @Override
    void inject(QuizDetailItemFragment instance);

    /**
     * Takes the fragment to inject.
     */
    interface Factory extends AndroidInjector.Factory<QuizDetailItemFragment> {
      @Override
      AndroidInjector<QuizDetailItemFragment> create(QuizDetailItemFragment instance);
    }
  }
}
