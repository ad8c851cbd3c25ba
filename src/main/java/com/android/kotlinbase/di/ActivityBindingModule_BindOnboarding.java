package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.ActivityScoped;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class ActivityBindingModule_BindOnboarding {
  private ActivityBindingModule_BindOnboarding() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnboardingActivitySubcomponent.Factory builder);

  @ActivityScoped
  public interface OnboardingActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      /**
       * Each call builds a new subcomponent; ActivityScoped objects are shared only within it.
       */
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
