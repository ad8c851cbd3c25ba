/*
 * Declares an ActivityScoped Dagger subcomponent whose inject fills an OnboardingActivity; its
 * Factory builds that injector from the activity instance itself.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.ActivityScoped;
import com.android.kotlinbase.onboarding.OnboardingActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBindingModule_BindOnboarding {
  /**
   * A private constructor on an abstract class means no instance can be made; the type only
   * carries declarations.
   */
  private ActivityBindingModule_BindOnboarding() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnboardingActivitySubcomponent.Factory builder);

  @ActivityScoped
  public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {
    @Override
    void inject(OnboardingActivity instance);

    interface Factory extends AndroidInjector.Factory<OnboardingActivity> {
      @Override
      AndroidInjector<OnboardingActivity> create(OnboardingActivity instance);
    }
  }
}
