/*
 * Declares the injector for QuizMainFragment: its Factory receives the fragment instance and
 * creates an AndroidInjector, and inject then fills that instance's members; FragmentScoped
 * bindings last as long as that injector.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.quiz.quizmain.QuizMainFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindQuizMainFragment {
  private FragmentBindingModule_BindQuizMainFragment() {}

  /**
   * Returns the QuizMainFragment Factory typed only as AndroidInjector.Factory<?>.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuizMainFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface QuizMainFragmentSubcomponent extends AndroidInjector<QuizMainFragment> {
    @Override
    void inject(QuizMainFragment instance);

    interface Factory extends AndroidInjector.Factory<QuizMainFragment> {
      @Override
      AndroidInjector<QuizMainFragment> create(QuizMainFragment instance);
    }
  }
}
