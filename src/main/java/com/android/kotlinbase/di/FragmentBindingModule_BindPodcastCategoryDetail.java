/*
 * Sets up injection for PodcastCategoryDetailFragment: the nested Factory creates a subcomponent
 * for a given fragment, its inject call fills that fragment, and an abstract method takes the
 * factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.PodcastCategoryDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindPodcastCategoryDetail {
  private FragmentBindingModule_BindPodcastCategoryDetail() {}

  /**
   * Abstract, with no implementation here; the Factory argument is already of the return type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PodcastCategoryDetailFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface PodcastCategoryDetailFragmentSubcomponent extends AndroidInjector<PodcastCategoryDetailFragment> {
    @Override
    void inject(PodcastCategoryDetailFragment instance);

    /**
     * Builds the injector for the one fragment passed.
     */
    interface Factory extends AndroidInjector.Factory<PodcastCategoryDetailFragment> {
      @Override
      AndroidInjector<PodcastCategoryDetailFragment> create(PodcastCategoryDetailFragment instance);
    }
  }
}
