/*
 * Declares injector types for NextPhotoListInfoFragment: a subcomponent that injects one instance,
 * the factory that builds that subcomponent, and an abstract method that receives the factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.photodetail.data.NextPhotoListInfoFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindNextPhotoListInfoFragment {
  private FragmentBindingModule_BindNextPhotoListInfoFragment() {}

  /**
   * The Factory parameter already is an AndroidInjector.Factory<NextPhotoListInfoFragment>, a
   * subtype of the wildcard return.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NextPhotoListInfoFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface NextPhotoListInfoFragmentSubcomponent extends AndroidInjector<NextPhotoListInfoFragment> {
    /**
     * Fills the members of the given fragment.
     */
    @Override
    void inject(NextPhotoListInfoFragment instance);

    interface Factory extends AndroidInjector.Factory<NextPhotoListInfoFragment> {
      @Override
      AndroidInjector<NextPhotoListInfoFragment> create(NextPhotoListInfoFragment instance);
    }
  }
}
