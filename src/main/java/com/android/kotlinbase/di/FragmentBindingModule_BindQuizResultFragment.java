/*
 * Declares the injector for QuizResultFragment: Factory.create receives the fragment and returns
 * an AndroidInjector, whose inject call fills the fragment's members; FragmentScoped objects are
 * shared only within that injector.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.quiz.quizresult.QuizResultFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindQuizResultFragment {
  private FragmentBindingModule_BindQuizResultFragment() {}

  /**
   * Exposes the QuizResultFragment Factory typed only as AndroidInjector.Factory<?>.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuizResultFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface QuizResultFragmentSubcomponent extends AndroidInjector<QuizResultFragment> {
    @Override
    void inject(QuizResultFragment instance);

    interface Factory extends AndroidInjector.Factory<QuizResultFragment> {
      @Override
      AndroidInjector<QuizResultFragment> create(QuizResultFragment instance);
    }
  }
}
