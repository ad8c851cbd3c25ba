/*
 * Fills the mChildFragmentInjector field of a DaggerBottomSheetDialogFragment with a
 * DispatchingAndroidInjector for Fragment, taken from a provider held since construction.
 */
package com.android.kotlinbase.di.vm;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

public final class DaggerBottomSheetDialogFragment_MembersInjector implements MembersInjector<DaggerBottomSheetDialogFragment> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider;

  public DaggerBottomSheetDialogFragment_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
  }

  public static MembersInjector<DaggerBottomSheetDialogFragment> create(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider) {
    return new DaggerBottomSheetDialogFragment_MembersInjector(mChildFragmentInjectorProvider);
  }

  /**
   * Fetches one injector from the provider per call and passes it to the static setter. Repeated
   * calls may therefore assign a different object, depending on what the provider returns.
   */
  @Override
  public void injectMembers(DaggerBottomSheetDialogFragment instance) {
    injectMChildFragmentInjector(instance, mChildFragmentInjectorProvider.get());
  }

  /**
   * Assigns the given injector straight to the field, so callers that already hold an injector can
   * inject without building this class.
   */
  public static void injectMChildFragmentInjector(DaggerBottomSheetDialogFragment instance,
      DispatchingAndroidInjector<Fragment> mChildFragmentInjector) {
    instance.mChildFragmentInjector = mChildFragmentInjector;
  }
}
