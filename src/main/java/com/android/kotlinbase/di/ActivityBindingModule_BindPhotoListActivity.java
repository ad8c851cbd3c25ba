package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.ActivityScoped;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class ActivityBindingModule_BindPhotoListActivity {
  private ActivityBindingModule_BindPhotoListActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhotoListingActivitySubcomponent.Factory builder);

  @ActivityScoped
  public interface PhotoListingActivitySubcomponent extends AndroidInjector {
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
