/*
 * Declares an ActivityScoped Dagger subcomponent for PhotoDetailsListActivity, with inject and
 * create both narrowed from the generic AndroidInjector signatures to that activity type.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.ActivityScoped;
import com.android.kotlinbase.photolistdetails.PhotoDetailsListActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBindingModule_BindPhotoListDetailActivity {
  private ActivityBindingModule_BindPhotoListDetailActivity() {}

  /**
   * Links the subcomponent's Factory to a wildcard AndroidInjector.Factory; the method declares no
   * body.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhotoDetailsListActivitySubcomponent.Factory builder);

  @ActivityScoped
  public interface PhotoDetailsListActivitySubcomponent extends AndroidInjector<PhotoDetailsListActivity> {
    @Override
    void inject(PhotoDetailsListActivity instance);

    interface Factory extends AndroidInjector.Factory<PhotoDetailsListActivity> {
      @Override
      AndroidInjector<PhotoDetailsListActivity> create(PhotoDetailsListActivity instance);
    }
  }
}
