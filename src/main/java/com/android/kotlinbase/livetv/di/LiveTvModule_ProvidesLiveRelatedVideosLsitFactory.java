/*
 * Supplies a RelatedVideosStateConvereter by calling providesLiveRelatedVideosLsit on the stored
 * LiveTvModule. Each get() calls the module afresh, and the result must be non-null or Dagger's
 * Preconditions throws. The same converter type is one of the inputs to the repository factory.
 */
package com.android.kotlinbase.livetv.di;

import javax.inject.Provider;

import com.android.kotlinbase.livetv.api.converter.RelatedVideosStateConvereter;

import dagger.internal.Preconditions;

public final class LiveTvModule_ProvidesLiveRelatedVideosLsitFactory implements Provider<RelatedVideosStateConvereter> {
  private final LiveTvModule module;

  public LiveTvModule_ProvidesLiveRelatedVideosLsitFactory(LiveTvModule module) {
    this.module = module;
  }

  public static LiveTvModule_ProvidesLiveRelatedVideosLsitFactory create(LiveTvModule module) {
    return new LiveTvModule_ProvidesLiveRelatedVideosLsitFactory(module);
  }

  public static RelatedVideosStateConvereter providesLiveRelatedVideosLsit(
      LiveTvModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLiveRelatedVideosLsit());
  }

  @Override
  public RelatedVideosStateConvereter get() {
    return providesLiveRelatedVideosLsit(module);
  }
}
