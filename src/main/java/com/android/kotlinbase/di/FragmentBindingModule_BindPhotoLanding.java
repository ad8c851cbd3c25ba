/*
 * Describes injection of PhotoLandingFragment: a factory builds a subcomponent for one fragment,
 * the subcomponent injects it, and an abstract method receives the factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.photolanding.PhotoLandingFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindPhotoLanding {
  private FragmentBindingModule_BindPhotoLanding() {}

  /**
   * Bodyless; returns the wildcard type that the nested Factory already extends.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhotoLandingFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface PhotoLandingFragmentSubcomponent extends AndroidInjector<PhotoLandingFragment> {
    @Override
    void inject(PhotoLandingFragment instance);

    /**
     * One injector per fragment instance passed in.
     */
    interface Factory extends AndroidInjector.Factory<PhotoLandingFragment> {
      @Override
      AndroidInjector<PhotoLandingFragment> create(PhotoLandingFragment instance);
    }
  }
}
