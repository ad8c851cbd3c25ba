/*
 * Supplies the PodcastLandingAdapter straight from
 * PodcastLandingModule.providePodcastLandingAdapter, which takes no arguments, so the module is
 * this factory's only dependency.
 */
package com.android.kotlinbase.podcast.podcastlanding.di;

import javax.inject.Provider;

import com.android.kotlinbase.podcast.podcastlanding.data.PodcastLandingAdapter;

import dagger.internal.Preconditions;

public final class PodcastLandingModule_ProvidePodcastLandingAdapterFactory implements Provider<PodcastLandingAdapter> {
  private final PodcastLandingModule module;

  public PodcastLandingModule_ProvidePodcastLandingAdapterFactory(PodcastLandingModule module) {
    this.module = module;
  }

  @Override
  public PodcastLandingAdapter get() {
    // The module is called on every get(), and nothing is kept here, so whether callers share one
    // adapter depends on what the module method returns.
    return providePodcastLandingAdapter(module);
  }

  public static PodcastLandingModule_ProvidePodcastLandingAdapterFactory create(
      PodcastLandingModule module) {
    return new PodcastLandingModule_ProvidePodcastLandingAdapterFactory(module);
  }

  public static PodcastLandingAdapter providePodcastLandingAdapter(PodcastLandingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePodcastLandingAdapter());
  }
}
