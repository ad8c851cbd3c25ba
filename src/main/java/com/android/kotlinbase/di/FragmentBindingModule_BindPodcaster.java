/*
 * Sets up injection for PodcasterFragment: a subcomponent injects one fragment, its factory
 * creates that subcomponent, and an abstract method receives the factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.podcast.podcasterpage.PodcasterFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindPodcaster {
  private FragmentBindingModule_BindPodcaster() {}

  /**
   * Abstract; the argument type already is the returned factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PodcasterFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface PodcasterFragmentSubcomponent extends AndroidInjector<PodcasterFragment> {
    /**
     * Fills the given fragment's members.
     */
    @Override
    void inject(PodcasterFragment instance);

    /**
     * Builds one injector per fragment.
     */
    interface Factory extends AndroidInjector.Factory<PodcasterFragment> {
      @Override
      AndroidInjector<PodcasterFragment> create(PodcasterFragment instance);
    }
  }
}
