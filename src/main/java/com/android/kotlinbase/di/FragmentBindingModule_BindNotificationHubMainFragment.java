/*
 * Declares injector types for NotificationHubMainFragment: a subcomponent that injects it, the
 * factory that creates that subcomponent for a given instance, and an abstract method accepting
 * the factory as a general AndroidInjector.Factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.notificationhub.notificationmain.NotificationHubMainFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindNotificationHubMainFragment {
  private FragmentBindingModule_BindNotificationHubMainFragment() {}

  /**
   * Has no body; the nested Factory extends the returned type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationHubMainFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface NotificationHubMainFragmentSubcomponent extends AndroidInjector<NotificationHubMainFragment> {
    @Override
    void inject(NotificationHubMainFragment instance);

    /**
     * Takes the fragment the subcomponent will inject.
     */
    interface Factory extends AndroidInjector.Factory<NotificationHubMainFragment> {
      @Override
      AndroidInjector<NotificationHubMainFragment> create(NotificationHubMainFragment instance);
    }
  }
}
