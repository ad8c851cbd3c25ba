/*
 * Exposes PodcastLandingModule.providesPodcastLandingViewStateConverter behind the Provider
 * interface, and also as a static method that needs no factory instance.
 */
package com.android.kotlinbase.podcast.podcastlanding.di;

import javax.inject.Provider;

import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.podcast.podcastlanding.api.convertor.PodcastLandingViewStateConverter;

import dagger.internal.Preconditions;

/**
 * Supplies the view-state converter and hands it the MireVanDataBase taken from its provider.
 */
public final class PodcastLandingModule_ProvidesPodcastLandingViewStateConverterFactory implements Provider<PodcastLandingViewStateConverter> {
  private final PodcastLandingModule module;

  /**
   * This is the source of the database the converter is built with, and it is consulted again on
   * every get().
   */
  private final Provider<MireVanDataBase> mireVanDataBaseProvider;

  public PodcastLandingModule_ProvidesPodcastLandingViewStateConverterFactory(
      PodcastLandingModule module, Provider<MireVanDataBase> mireVanDataBaseProvider) {
    this.module = module;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
  }

  @Override
  public PodcastLandingViewStateConverter get() {
    // No converter is kept here, so each call resolves the database provider and runs the module
    // method anew. Whether calls share one converter therefore rests on what the module returns.
    return providesPodcastLandingViewStateConverter(module, mireVanDataBaseProvider.get());
  }

  public static PodcastLandingModule_ProvidesPodcastLandingViewStateConverterFactory create(
      PodcastLandingModule module, Provider<MireVanDataBase> mireVanDataBaseProvider) {
    return new PodcastLandingModule_ProvidesPodcastLandingViewStateConverterFactory(module, mireVanDataBaseProvider);
  }

  public static PodcastLandingViewStateConverter providesPodcastLandingViewStateConverter(
      PodcastLandingModule instance, MireVanDataBase mireVanDataBase) {
    // checkNotNullFromProvides turns a null converter from the module into a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesPodcastLandingViewStateConverter(mireVanDataBase));
  }
}
