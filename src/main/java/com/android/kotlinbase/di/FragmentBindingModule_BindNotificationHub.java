/*
 * Sets up injection for NotificationHubFragment: its nested Factory turns a fragment into a
 * subcomponent, that subcomponent's inject fills it, and an abstract method takes the factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.notificationhub.NotificationHubFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindNotificationHub {
  private FragmentBindingModule_BindNotificationHub() {}

  /**
   * Abstract; the argument type already satisfies the wildcard return type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationHubFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface NotificationHubFragmentSubcomponent extends AndroidInjector<NotificationHubFragment> {
    @Override
    void inject(NotificationHubFragment instance);

    /**
     * Produces one subcomponent per fragment passed in.
     */
    interface Factory extends AndroidInjector.Factory<NotificationHubFragment> {
      @Override
      AndroidInjector<NotificationHubFragment> create(NotificationHubFragment instance);
    }
  }
}
