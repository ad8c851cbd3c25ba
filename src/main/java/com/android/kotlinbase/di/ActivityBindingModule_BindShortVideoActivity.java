/*
 * Declares an ActivityScoped Dagger subcomponent that injects a ShortVideoActivity; the overrides
 * of inject and create narrow the generic AndroidInjector types to that class.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.ActivityScoped;
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBindingModule_BindShortVideoActivity {
  private ActivityBindingModule_BindShortVideoActivity() {}

  /**
   * Bodiless binding from the ShortVideoActivitySubcomponent Factory to a wildcard
   * AndroidInjector.Factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShortVideoActivitySubcomponent.Factory builder);

  @ActivityScoped
  public interface ShortVideoActivitySubcomponent extends AndroidInjector<ShortVideoActivity> {
    @Override
    void inject(ShortVideoActivity instance);

    interface Factory extends AndroidInjector.Factory<ShortVideoActivity> {
      @Override
      AndroidInjector<ShortVideoActivity> create(ShortVideoActivity instance);
    }
  }
}
