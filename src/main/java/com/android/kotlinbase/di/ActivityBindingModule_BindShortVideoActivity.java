package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.ActivityScoped;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class ActivityBindingModule_BindShortVideoActivity {
  private ActivityBindingModule_BindShortVideoActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShortVideoActivitySubcomponent.Factory builder);

  @ActivityScoped
  public interface ShortVideoActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      /**
       * Each call builds a new subcomponent; ActivityScoped objects are shared only within that
       * one.
       */
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
