/*
 * Declares a FragmentScoped Dagger subcomponent that injects CustomNotificationFragment; its
 * nested Factory takes the fragment instance and returns an injector narrowed to that type.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.settings.customNotification.CustomNotificationFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBindingModule_BindCustomNotiLanding {
  private FragmentBindingModule_BindCustomNotiLanding() {}

  /**
   * Abstract and bodiless, this pairs the CustomNotificationFragmentSubcomponent Factory with the
   * wildcard AndroidInjector.Factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CustomNotificationFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface CustomNotificationFragmentSubcomponent extends AndroidInjector<CustomNotificationFragment> {
    @Override
    void inject(CustomNotificationFragment instance);

    interface Factory extends AndroidInjector.Factory<CustomNotificationFragment> {
      @Override
      AndroidInjector<CustomNotificationFragment> create(CustomNotificationFragment instance);
    }
  }
}
