/*
 * Sets up injection for PodcastMyDownloadsFragment: a factory creates a subcomponent for a given
 * fragment, that subcomponent injects it, and an abstract method takes the factory as a general
 * AndroidInjector.Factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.podcast.podcastsettings.PodcastMyDownloadsFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindPodcastMyDownloadsFragment {
  private FragmentBindingModule_BindPodcastMyDownloadsFragment() {}

  /**
   * Abstract; the specific factory is already a subtype of the return type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PodcastMyDownloadsFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface PodcastMyDownloadsFragmentSubcomponent extends AndroidInjector<PodcastMyDownloadsFragment> {
    @Override
    void inject(PodcastMyDownloadsFragment instance);

    /**
     * Takes the fragment to inject.
     */
    interface Factory extends AndroidInjector.Factory<PodcastMyDownloadsFragment> {
      @Override
      AndroidInjector<PodcastMyDownloadsFragment> create(PodcastMyDownloadsFragment instance);
    }
  }
}
