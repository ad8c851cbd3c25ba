/*
 * Declares a FragmentScoped Dagger subcomponent whose target type is DownloadActivity, built from
 * that activity by its nested Factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.downloadui.DownloadActivity;

import dagger.android.AndroidInjector;

public abstract class FragmentBindingModule_BindDownloadFragment {
  private FragmentBindingModule_BindDownloadFragment() {}

  /**
   * Bodiless mapping of the DownloadActivitySubcomponent Factory onto a wildcard
   * AndroidInjector.Factory; the holder class carries only declarations.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DownloadActivitySubcomponent.Factory builder);

  @FragmentScoped
  public interface DownloadActivitySubcomponent extends AndroidInjector<DownloadActivity> {
    @Override
    void inject(DownloadActivity instance);

    interface Factory extends AndroidInjector.Factory<DownloadActivity> {
      @Override
      AndroidInjector<DownloadActivity> create(DownloadActivity instance);
    }
  }
}
