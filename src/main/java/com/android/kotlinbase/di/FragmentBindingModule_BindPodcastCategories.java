/*
 * Declares injector types for PodcastCategoriesFragment: a subcomponent that injects one instance,
 * the factory that creates it, and an abstract method that accepts the factory as a general
 * AndroidInjector.Factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.podcast.podcastcategories.PodcastCategoriesFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindPodcastCategories {
  private FragmentBindingModule_BindPodcastCategories() {}

  /**
   * No conversion needed: the parameter type extends
   * AndroidInjector.Factory<PodcastCategoriesFragment>.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PodcastCategoriesFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface PodcastCategoriesFragmentSubcomponent extends AndroidInjector<PodcastCategoriesFragment> {
    /**
     * Fills the given fragment's members.
     */
    @Override
    void inject(PodcastCategoriesFragment instance);

    interface Factory extends AndroidInjector.Factory<PodcastCategoriesFragment> {
      @Override
      AndroidInjector<PodcastCategoriesFragment> create(PodcastCategoriesFragment instance);
    }
  }
}
