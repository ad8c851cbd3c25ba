/*
 * Supplies the list adapter for the category detail page by calling the module's
 * providePodcastCategoryDetailAdapter method. That method takes no inputs, so only the module
 * instance is held, and it runs again on every get call.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage.di;

import javax.inject.Provider;

import com.android.kotlinbase.podcast.podcastcategorydetailpage.data.PodcastCategoryDetailAdapter;

import dagger.internal.Preconditions;

public final class PodcastCategoryDetailModule_ProvidePodcastCategoryDetailAdapterFactory
    implements Provider<PodcastCategoryDetailAdapter> {
  private final PodcastCategoryDetailModule module;

  public PodcastCategoryDetailModule_ProvidePodcastCategoryDetailAdapterFactory(
      PodcastCategoryDetailModule module) {
    this.module = module;
  }

  public static PodcastCategoryDetailModule_ProvidePodcastCategoryDetailAdapterFactory create(
      PodcastCategoryDetailModule module) {
    return new PodcastCategoryDetailModule_ProvidePodcastCategoryDetailAdapterFactory(module);
  }

  /**
   * Throws a NullPointerException instead of returning null when the module method yields none;
   * get delegates here with the held module.
   */
  public static PodcastCategoryDetailAdapter providePodcastCategoryDetailAdapter(
      PodcastCategoryDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePodcastCategoryDetailAdapter());
  }

  @Override
  public PodcastCategoryDetailAdapter get() {
    return providePodcastCategoryDetailAdapter(module);
  }
}
