/*
 * Describes injection of PodcastSettingsFragment: its nested Factory makes a subcomponent for a
 * fragment, the subcomponent fills that fragment, and an abstract method accepts the factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.podcast.podcastsettings.PodcastSettingsFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindPodcastSettingsFragment {
  private FragmentBindingModule_BindPodcastSettingsFragment() {}

  /**
   * No body here; its Factory argument already has the returned type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PodcastSettingsFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface PodcastSettingsFragmentSubcomponent extends AndroidInjector<PodcastSettingsFragment> {
    /**
     * Fills the given fragment.
     */
    @Override
    void inject(PodcastSettingsFragment instance);

    /**
     * One subcomponent per fragment instance.
     */
    interface Factory extends AndroidInjector.Factory<PodcastSettingsFragment> {
      @Override
      AndroidInjector<PodcastSettingsFragment> create(PodcastSettingsFragment instance);
    }
  }
}
