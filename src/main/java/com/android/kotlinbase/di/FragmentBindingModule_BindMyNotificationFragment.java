/*
 * Sets up injection for MyNotificationFragment: the nested Factory creates a subcomponent for one
 * fragment, whose inject call fills that fragment; an abstract method takes the factory as a
 * general AndroidInjector.Factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.notificationhub.mynotifications.MyNotificationFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindMyNotificationFragment {
  private FragmentBindingModule_BindMyNotificationFragment() {}

  /**
   * Bodyless; its Factory parameter is already of the return type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyNotificationFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface MyNotificationFragmentSubcomponent extends AndroidInjector<MyNotificationFragment> {
    @Override
    void inject(MyNotificationFragment instance);

    /**
     * One subcomponent per fragment instance.
     */
    interface Factory extends AndroidInjector.Factory<MyNotificationFragment> {
      @Override
      AndroidInjector<MyNotificationFragment> create(MyNotificationFragment instance);
    }
  }
}
