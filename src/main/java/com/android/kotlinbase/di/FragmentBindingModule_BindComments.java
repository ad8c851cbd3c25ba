package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindComments {
  private FragmentBindingModule_BindComments() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommentsFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface CommentsFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      /**
       * Each call builds a new subcomponent; FragmentScoped objects are shared only within it.
       */
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
