/*
 * Declares an ActivityScoped Dagger subcomponent for PhotoDetailsActivity; the nested Factory's
 * create takes the activity and returns an AndroidInjector whose inject fills that activity's
 * members.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.ActivityScoped;
import com.android.kotlinbase.photodetail.PhotoDetailsActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBindingModule_BindPhotoDetailActivity {
  private ActivityBindingModule_BindPhotoDetailActivity() {}

  /**
   * Bodiless binding from the subcomponent Factory to the wildcard AndroidInjector.Factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhotoDetailsActivitySubcomponent.Factory builder);

  @ActivityScoped
  public interface PhotoDetailsActivitySubcomponent extends AndroidInjector<PhotoDetailsActivity> {
    @Override
    void inject(PhotoDetailsActivity instance);

    interface Factory extends AndroidInjector.Factory<PhotoDetailsActivity> {
      @Override
      AndroidInjector<PhotoDetailsActivity> create(PhotoDetailsActivity instance);
    }
  }
}
