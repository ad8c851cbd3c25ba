/*
 * Declares an ActivityScoped Dagger subcomponent that injects a HomeActivity, created through its
 * nested Factory from the activity instance itself.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.ActivityScoped;
import com.android.kotlinbase.home.HomeActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBindingModule_BindHomeActivity {
  private ActivityBindingModule_BindHomeActivity() {}

  /**
   * Abstract with no body; it pairs the subcomponent Factory with the wildcard
   * AndroidInjector.Factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeActivitySubcomponent.Factory builder);

  @ActivityScoped
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Override
    void inject(HomeActivity instance);

    interface Factory extends AndroidInjector.Factory<HomeActivity> {
      @Override
      AndroidInjector<HomeActivity> create(HomeActivity instance);
    }
  }
}
