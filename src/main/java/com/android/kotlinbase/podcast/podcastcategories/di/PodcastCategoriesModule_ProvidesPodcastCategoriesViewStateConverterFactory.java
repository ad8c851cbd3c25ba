/*
 * Supplies the podcast-categories view-state converter from
 * PodcastCategoriesModule.providesPodcastCategoriesViewStateConverter. It needs nothing but the
 * module itself, unlike the photo-list converter, which takes an ads configuration.
 */
package com.android.kotlinbase.podcast.podcastcategories.di;

import javax.inject.Provider;

import com.android.kotlinbase.podcast.podcastcategories.api.convertor.PodcastCategoriesViewStateConverter;

import dagger.internal.Preconditions;

public final class PodcastCategoriesModule_ProvidesPodcastCategoriesViewStateConverterFactory implements Provider<PodcastCategoriesViewStateConverter> {
  private final PodcastCategoriesModule module;

  public PodcastCategoriesModule_ProvidesPodcastCategoriesViewStateConverterFactory(
      PodcastCategoriesModule module) {
    this.module = module;
  }

  public static PodcastCategoriesModule_ProvidesPodcastCategoriesViewStateConverterFactory create(
      PodcastCategoriesModule module) {
    return new PodcastCategoriesModule_ProvidesPodcastCategoriesViewStateConverterFactory(module);
  }

  /**
   * Rejects a null converter from the module with NullPointerException through
   * Preconditions.checkNotNullFromProvides.
   */
  public static PodcastCategoriesViewStateConverter providesPodcastCategoriesViewStateConverter(
      PodcastCategoriesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPodcastCategoriesViewStateConverter());
  }

  /**
   * Each call asks the module again; the factory holds only the module reference.
   */
  @Override
  public PodcastCategoriesViewStateConverter get() {
    return providesPodcastCategoriesViewStateConverter(module);
  }
}
