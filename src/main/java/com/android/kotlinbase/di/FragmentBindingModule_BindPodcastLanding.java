/*
 * Declares injector types for PodcastLandingFragment: a subcomponent whose inject method fills one
 * fragment, the factory that creates it, and an abstract method accepting the factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindPodcastLanding {
  private FragmentBindingModule_BindPodcastLanding() {}

  /**
   * Returns the wildcard Factory type, which the nested Factory satisfies by extension.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PodcastLandingFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface PodcastLandingFragmentSubcomponent extends AndroidInjector<PodcastLandingFragment> {
    /**
     * Fills the given fragment's members.
     */
    @Override
    void inject(PodcastLandingFragment instance);

    interface Factory extends AndroidInjector.Factory<PodcastLandingFragment> {
      @Override
      AndroidInjector<PodcastLandingFragment> create(PodcastLandingFragment instance);
    }
  }
}
