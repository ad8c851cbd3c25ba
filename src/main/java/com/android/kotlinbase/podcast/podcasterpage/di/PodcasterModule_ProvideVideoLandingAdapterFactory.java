/*
 * Supplies a PodcastAdapter by calling the module's provideVideoLandingAdapter, which needs no
 * other dependencies, so the stored module is the only state.
 */
package com.android.kotlinbase.podcast.podcasterpage.di;

import javax.inject.Provider;

import com.android.kotlinbase.podcast.podcasterpage.data.PodcastAdapter;

import dagger.internal.Preconditions;

public final class PodcasterModule_ProvideVideoLandingAdapterFactory implements Provider<PodcastAdapter> {
  private final PodcasterModule module;

  public PodcasterModule_ProvideVideoLandingAdapterFactory(PodcasterModule module) {
    this.module = module;
  }

  @Override
  public PodcastAdapter get() {
    return provideVideoLandingAdapter(module);
  }

  public static PodcasterModule_ProvideVideoLandingAdapterFactory create(PodcasterModule module) {
    return new PodcasterModule_ProvideVideoLandingAdapterFactory(module);
  }

  public static PodcastAdapter provideVideoLandingAdapter(PodcasterModule module) {
    // A null adapter from the module raises a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideVideoLandingAdapter());
  }
}
