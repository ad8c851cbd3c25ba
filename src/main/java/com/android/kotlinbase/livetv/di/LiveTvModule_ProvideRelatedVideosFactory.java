/*
 * Supplies a RelatedVideosAdapter by calling provideRelatedVideos on the stored LiveTvModule, with
 * no further inputs. Each get() calls the module again, and Dagger's Preconditions turns a null
 * result into an exception.
 */
package com.android.kotlinbase.livetv.di;

import javax.inject.Provider;

import com.android.kotlinbase.livetv.data.RelatedVideosAdapter;

import dagger.internal.Preconditions;

public final class LiveTvModule_ProvideRelatedVideosFactory implements Provider<RelatedVideosAdapter> {
  private final LiveTvModule module;

  public LiveTvModule_ProvideRelatedVideosFactory(LiveTvModule module) {
    this.module = module;
  }

  public static LiveTvModule_ProvideRelatedVideosFactory create(LiveTvModule module) {
    return new LiveTvModule_ProvideRelatedVideosFactory(module);
  }

  public static RelatedVideosAdapter provideRelatedVideos(LiveTvModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRelatedVideos());
  }

  @Override
  public RelatedVideosAdapter get() {
    return provideRelatedVideos(module);
  }
}
