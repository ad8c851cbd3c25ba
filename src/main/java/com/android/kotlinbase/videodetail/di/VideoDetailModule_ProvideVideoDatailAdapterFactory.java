/*
 * Supplies the VideoDetailAdapter by calling provideVideoDatailAdapter on the stored
 * VideoDetailModule each time get() runs, with no other dependencies.
 */
package com.android.kotlinbase.videodetail.di;

import javax.inject.Provider;

import com.android.kotlinbase.videodetail.adapter.VideoDetailAdapter;

import dagger.internal.Preconditions;

public final class VideoDetailModule_ProvideVideoDatailAdapterFactory implements Provider<VideoDetailAdapter> {
  private final VideoDetailModule module;

  public VideoDetailModule_ProvideVideoDatailAdapterFactory(VideoDetailModule module) {
    this.module = module;
  }

  @Override
  public VideoDetailAdapter get() {
    return provideVideoDatailAdapter(module);
  }

  public static VideoDetailModule_ProvideVideoDatailAdapterFactory create(VideoDetailModule module) {
    return new VideoDetailModule_ProvideVideoDatailAdapterFactory(module);
  }

  public static VideoDetailAdapter provideVideoDatailAdapter(VideoDetailModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing adapter fails here instead of later inside the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoDatailAdapter());
  }
}
