/*
 * Gives QuizListFragment its own injector: Factory.create takes the fragment and returns an
 * AndroidInjector whose inject call fills that fragment's members, with FragmentScoped objects
 * living as long as that injector.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.quiz.quizlist.QuizListFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindQuizListFragment {
  private FragmentBindingModule_BindQuizListFragment() {}

  /**
   * Offers the fragment's Factory under the wildcard AndroidInjector.Factory<?> type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuizListFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface QuizListFragmentSubcomponent extends AndroidInjector<QuizListFragment> {
    @Override
    void inject(QuizListFragment instance);

    interface Factory extends AndroidInjector.Factory<QuizListFragment> {
      @Override
      AndroidInjector<QuizListFragment> create(QuizListFragment instance);
    }
  }
}
