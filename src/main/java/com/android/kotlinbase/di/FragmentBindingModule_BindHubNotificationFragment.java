/*
 * Pairs HubNotificationFragment with a subcomponent and its factory, and declares an abstract
 * method that receives the factory typed as a general AndroidInjector.Factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.notificationhub.allNotification.HubNotificationFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindHubNotificationFragment {
  private FragmentBindingModule_BindHubNotificationFragment() {}

  /**
   * The argument needs no conversion, since the nested Factory extends
   * AndroidInjector.Factory<HubNotificationFragment>.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HubNotificationFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface HubNotificationFragmentSubcomponent extends AndroidInjector<HubNotificationFragment> {
    @Override
    void inject(HubNotificationFragment instance);

    /**
     * Builds the subcomponent for the one fragment instance passed in.
     */
    interface Factory extends AndroidInjector.Factory<HubNotificationFragment> {
      @Override
      AndroidInjector<HubNotificationFragment> create(HubNotificationFragment instance);
    }
  }
}
