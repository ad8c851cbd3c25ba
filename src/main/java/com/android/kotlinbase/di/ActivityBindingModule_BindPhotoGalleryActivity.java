/*
 * Declares an ActivityScoped Dagger subcomponent that performs member injection on a
 * PhotoGalleryActivity, built for each activity by its nested Factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.ActivityScoped;
import com.android.kotlinbase.articlerevamp.photogallery.PhotoGalleryActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBindingModule_BindPhotoGalleryActivity {
  private ActivityBindingModule_BindPhotoGalleryActivity() {}

  /**
   * Declared to accept the concrete PhotoGalleryActivitySubcomponent Factory and yield a wildcard
   * AndroidInjector.Factory; it has no body.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhotoGalleryActivitySubcomponent.Factory builder);

  @ActivityScoped
  public interface PhotoGalleryActivitySubcomponent extends AndroidInjector<PhotoGalleryActivity> {
    @Override
    void inject(PhotoGalleryActivity instance);

    interface Factory extends AndroidInjector.Factory<PhotoGalleryActivity> {
      @Override
      AndroidInjector<PhotoGalleryActivity> create(PhotoGalleryActivity instance);
    }
  }
}
