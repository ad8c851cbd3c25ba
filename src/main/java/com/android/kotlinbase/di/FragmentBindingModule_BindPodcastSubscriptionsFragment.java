/*
 * Declares injector types for PodcastSubscriptionsFragment: a subcomponent that injects it, the
 * factory that creates that subcomponent for a given instance, and an abstract method taking the
 * factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.podcast.podcastsettings.PodcastSubscriptionsFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindPodcastSubscriptionsFragment {
  private FragmentBindingModule_BindPodcastSubscriptionsFragment() {}

  /**
   * The nested Factory extends AndroidInjector.Factory<PodcastSubscriptionsFragment>, a subtype of
   * the wildcard return type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PodcastSubscriptionsFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface PodcastSubscriptionsFragmentSubcomponent extends AndroidInjector<PodcastSubscriptionsFragment> {
    @Override
    void inject(PodcastSubscriptionsFragment instance);

    /**
     * Takes the fragment the new subcomponent will inject.
     */
    interface Factory extends AndroidInjector.Factory<PodcastSubscriptionsFragment> {
      @Override
      AndroidInjector<PodcastSubscriptionsFragment> create(PodcastSubscriptionsFragment instance);
    }
  }
}
