/*
 * Declares injector types for PodcastDetailFragment: a subcomponent that injects it, the factory
 * that creates it per instance, and an abstract method accepting the factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.podcast.podcastdetail.PodcastDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindPodcastDetail {
  private FragmentBindingModule_BindPodcastDetail() {}

  /**
   * Parameter type extends AndroidInjector.Factory<PodcastDetailFragment>, a subtype of the
   * wildcard return.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PodcastDetailFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface PodcastDetailFragmentSubcomponent extends AndroidInjector<PodcastDetailFragment> {
    @Override
    void inject(PodcastDetailFragment instance);

    /**
     * Takes the fragment to be injected.
     */
    interface Factory extends AndroidInjector.Factory<PodcastDetailFragment> {
      @Override
      AndroidInjector<PodcastDetailFragment> create(PodcastDetailFragment instance);
    }
  }
}
