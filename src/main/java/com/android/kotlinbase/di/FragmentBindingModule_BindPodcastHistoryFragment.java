/*
 * Describes injection of PodcastHistoryFragment: its Factory turns one fragment into a
 * subcomponent, the subcomponent fills that fragment, and an abstract method receives the factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.podcast.podcastsettings.PodcastHistoryFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindPodcastHistoryFragment {
  private FragmentBindingModule_BindPodcastHistoryFragment() {}

  /**
   * Declared without a body; its argument already matches the wildcard return type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PodcastHistoryFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface PodcastHistoryFragmentSubcomponent extends AndroidInjector<PodcastHistoryFragment> {
    @Override
    void inject(PodcastHistoryFragment instance);

    /**
     * One subcomponent for each fragment passed in.
     */
    interface Factory extends AndroidInjector.Factory<PodcastHistoryFragment> {
      @Override
      AndroidInjector<PodcastHistoryFragment> create(PodcastHistoryFragment instance);
    }
  }
}
