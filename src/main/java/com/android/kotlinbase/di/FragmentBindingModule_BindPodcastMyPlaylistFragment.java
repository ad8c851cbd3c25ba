/*
 * Declares injector types for PodcastMyPlaylistFragment: a subcomponent that injects one instance,
 * the factory that builds it, and an abstract method that receives that factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.podcast.podcastsettings.PodcastMyPlaylistFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindPodcastMyPlaylistFragment {
  private FragmentBindingModule_BindPodcastMyPlaylistFragment() {}

  /**
   * The parameter extends AndroidInjector.Factory<PodcastMyPlaylistFragment>, so it fits the
   * wildcard return unchanged.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PodcastMyPlaylistFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface PodcastMyPlaylistFragmentSubcomponent extends AndroidInjector<PodcastMyPlaylistFragment> {
    @Override
    void inject(PodcastMyPlaylistFragment instance);

    /**
     * Produces the injector for the one fragment passed.
     */
    interface Factory extends AndroidInjector.Factory<PodcastMyPlaylistFragment> {
      @Override
      AndroidInjector<PodcastMyPlaylistFragment> create(PodcastMyPlaylistFragment instance);
    }
  }
}
