/*
 * Declares a FragmentScoped Dagger subcomponent for EditProfileFragment; its Factory accepts the
 * fragment and returns an injector whose inject fills that fragment's members.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.userprofile.fragment.EditProfileFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBindingModule_BindEditFragment {
  private FragmentBindingModule_BindEditFragment() {}

  /**
   * Declared without a body; it links the EditProfileFragmentSubcomponent Factory to the wildcard
   * AndroidInjector.Factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditProfileFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface EditProfileFragmentSubcomponent extends AndroidInjector<EditProfileFragment> {
    @Override
    void inject(EditProfileFragment instance);

    interface Factory extends AndroidInjector.Factory<EditProfileFragment> {
      @Override
      AndroidInjector<EditProfileFragment> create(EditProfileFragment instance);
    }
  }
}
