/*
 * Supplies the podcast-categories main adapter by calling
 * PodcastCategoriesModule.providePodcastCategoriesMainAdapter, which takes no dependencies.
 */
package com.android.kotlinbase.podcast.podcastcategories.di;

import javax.inject.Provider;

import com.android.kotlinbase.podcast.podcastcategories.data.PodcastCategoriesMainAdapter;

import dagger.internal.Preconditions;

public final class PodcastCategoriesModule_ProvidePodcastCategoriesMainAdapterFactory implements Provider<PodcastCategoriesMainAdapter> {
  private final PodcastCategoriesModule module;

  public PodcastCategoriesModule_ProvidePodcastCategoriesMainAdapterFactory(
      PodcastCategoriesModule module) {
    this.module = module;
  }

  public static PodcastCategoriesModule_ProvidePodcastCategoriesMainAdapterFactory create(
      PodcastCategoriesModule module) {
    return new PodcastCategoriesModule_ProvidePodcastCategoriesMainAdapterFactory(module);
  }

  /**
   * Throws NullPointerException through Preconditions.checkNotNullFromProvides if the module
   * returns null. This is the only check between the module and the caller.
   */
  public static PodcastCategoriesMainAdapter providePodcastCategoriesMainAdapter(
      PodcastCategoriesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePodcastCategoriesMainAdapter());
  }

  /**
   * Calls the module on every request and keeps no adapter of its own.
   */
  @Override
  public PodcastCategoriesMainAdapter get() {
    return providePodcastCategoriesMainAdapter(module);
  }
}
