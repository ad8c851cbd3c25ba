/*
 * Declares a FragmentScoped Dagger subcomponent for AssemblyLiveResultWidgetFragment; the nested
 * Factory receives the fragment and returns an AndroidInjector narrowed to that type, whose inject
 * fills the fragment's members.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.election.ui.AssemblyLiveResultWidgetFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBindingModule_BindAssemblyLiveResultWidgetFragment {
  private FragmentBindingModule_BindAssemblyLiveResultWidgetFragment() {}

  /**
   * Declared without a body; it links the AssemblyLiveResultWidgetFragmentSubcomponent Factory to
   * the wildcard AndroidInjector.Factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AssemblyLiveResultWidgetFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface AssemblyLiveResultWidgetFragmentSubcomponent extends AndroidInjector<AssemblyLiveResultWidgetFragment> {
    @Override
    void inject(AssemblyLiveResultWidgetFragment instance);

    interface Factory extends AndroidInjector.Factory<AssemblyLiveResultWidgetFragment> {
      @Override
      AndroidInjector<AssemblyLiveResultWidgetFragment> create(AssemblyLiveResultWidgetFragment instance);
    }
  }
}
