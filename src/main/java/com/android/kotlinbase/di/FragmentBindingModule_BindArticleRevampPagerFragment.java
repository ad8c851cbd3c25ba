package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations are used.
 */
public abstract class FragmentBindingModule_BindArticleRevampPagerFragment {
  private FragmentBindingModule_BindArticleRevampPagerFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArticleRevampPagerFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface ArticleRevampPagerFragmentSubcomponent extends AndroidInjector {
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
