/*
 * Dagger provider for the detail list adapter. It needs nothing but the module, and each get()
 * calls providePodcastDetailAdapter again and rejects a null result.
 */
package com.android.kotlinbase.podcast.podcastdetail.di;

import javax.inject.Provider;

import com.android.kotlinbase.podcast.podcastdetail.data.PodcastDetailAdapter;

import dagger.internal.Preconditions;

public final class PodcastDetailModule_ProvidePodcastDetailAdapterFactory implements Provider<PodcastDetailAdapter> {
  private final PodcastDetailModule module;

  public PodcastDetailModule_ProvidePodcastDetailAdapterFactory(PodcastDetailModule module) {
    this.module = module;
  }

  @Override
  public PodcastDetailAdapter get() {
    return providePodcastDetailAdapter(module);
  }

  public static PodcastDetailModule_ProvidePodcastDetailAdapterFactory create(PodcastDetailModule module) {
    return new PodcastDetailModule_ProvidePodcastDetailAdapterFactory(module);
  }

  /**
   * Static form for direct use; checkNotNullFromProvides throws NullPointerException if the module
   * returns null.
   */
  public static PodcastDetailAdapter providePodcastDetailAdapter(PodcastDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePodcastDetailAdapter());
  }
}
