/*
 * Declares an ActivityScoped Dagger subcomponent that injects UserProfile, whose Factory creates
 * the injector from a UserProfile instance.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.ActivityScoped;
import com.android.kotlinbase.userprofile.UserProfile;

import dagger.android.AndroidInjector;

public abstract class ActivityBindingModule_BindProfileActivity {
  /**
   * The private constructor keeps this abstract holder from being instantiated.
   */
  private ActivityBindingModule_BindProfileActivity() {}

  /**
   * Bodiless method typing the UserProfileSubcomponent Factory as a wildcard
   * AndroidInjector.Factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserProfileSubcomponent.Factory builder);

  @ActivityScoped
  public interface UserProfileSubcomponent extends AndroidInjector<UserProfile> {
    @Override
    void inject(UserProfile instance);

    interface Factory extends AndroidInjector.Factory<UserProfile> {
      @Override
      AndroidInjector<UserProfile> create(UserProfile instance);
    }
  }
}
