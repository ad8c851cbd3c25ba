/*
 * Describes injection of ProgramListFragment: its nested Factory builds a subcomponent for a given
 * fragment, whose inject call fills it; an abstract method takes the factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.programlist.ProgramListFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindProgramList {
  private FragmentBindingModule_BindProgramList() {}

  /**
   * Bodyless; its parameter is already a subtype of the return type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProgramListFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface ProgramListFragmentSubcomponent extends AndroidInjector<ProgramListFragment> {
    @Override
    void inject(ProgramListFragment instance);

    /**
     * One subcomponent per fragment.
     */
    interface Factory extends AndroidInjector.Factory<ProgramListFragment> {
      @Override
      AndroidInjector<ProgramListFragment> create(ProgramListFragment instance);
    }
  }
}
