package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations are used.
 */
public abstract class FragmentBindingModule_BindArticleRevampFragment {
  private FragmentBindingModule_BindArticleRevampFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArticleRevampDetailFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface ArticleRevampDetailFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      /**
       * Each call builds a new subcomponent; FragmentScoped objects are shared only within that
       * one instance.
       */
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
