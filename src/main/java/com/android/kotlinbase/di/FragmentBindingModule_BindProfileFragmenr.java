/*
 * Declares injector types for UserProfileFragment: a subcomponent that injects one instance, the
 * factory that creates it, and an abstract method accepting the factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.userprofile.fragment.UserProfileFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindProfileFragmenr {
  private FragmentBindingModule_BindProfileFragmenr() {}

  /**
   * Returns the wildcard Factory type; the UserProfileFragment factory fits it by inheritance.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserProfileFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface UserProfileFragmentSubcomponent extends AndroidInjector<UserProfileFragment> {
    @Override
    void inject(UserProfileFragment instance);

    /**
     * Takes the fragment to inject.
     */
    interface Factory extends AndroidInjector.Factory<UserProfileFragment> {
      @Override
      AndroidInjector<UserProfileFragment> create(UserProfileFragment instance);
    }
  }
}
