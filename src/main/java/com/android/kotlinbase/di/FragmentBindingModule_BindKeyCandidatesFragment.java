/*
 * Sets up injection for KeyCandidatesFragment through a subcomponent whose inject method fills a
 * fragment instance, a factory that creates that subcomponent per instance, and an abstract method
 * taking the factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.election.KeyCandidatesFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindKeyCandidatesFragment {
  private FragmentBindingModule_BindKeyCandidatesFragment() {}

  /**
   * Has no body, so the class adds no logic of its own.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KeyCandidatesFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface KeyCandidatesFragmentSubcomponent extends AndroidInjector<KeyCandidatesFragment> {
    @Override
    void inject(KeyCandidatesFragment instance);

    interface Factory extends AndroidInjector.Factory<KeyCandidatesFragment> {
      @Override
      AndroidInjector<KeyCandidatesFragment> create(KeyCandidatesFragment instance);
    }
  }
}
