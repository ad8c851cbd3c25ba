/*
 * Declares an ActivityScoped Dagger subcomponent that injects a PhotoListingActivity; each create
 * call on its Factory receives the activity to be injected.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.ActivityScoped;
import com.android.kotlinbase.photolisting.PhotoListingActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBindingModule_BindPhotoListActivity {
  private ActivityBindingModule_BindPhotoListActivity() {}

  /**
   * Abstract and bodiless, this maps the PhotoListingActivitySubcomponent Factory onto the general
   * wildcard AndroidInjector.Factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhotoListingActivitySubcomponent.Factory builder);

  @ActivityScoped
  public interface PhotoListingActivitySubcomponent extends AndroidInjector<PhotoListingActivity> {
    @Override
    void inject(PhotoListingActivity instance);

    interface Factory extends AndroidInjector.Factory<PhotoListingActivity> {
      @Override
      AndroidInjector<PhotoListingActivity> create(PhotoListingActivity instance);
    }
  }
}
