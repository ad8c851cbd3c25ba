/*
 * Supplies a LiveProgramsStateConverter by calling providesLiveTvProgramsViewState on the stored
 * LiveTvModule. Each get() calls the module again, and Dagger's Preconditions throws if it returns
 * null. This converter type fills the third argument of the repository's module method.
 */
package com.android.kotlinbase.livetv.di;

import javax.inject.Provider;

import com.android.kotlinbase.livetv.api.converter.LiveProgramsStateConverter;

import dagger.internal.Preconditions;

public final class LiveTvModule_ProvidesLiveTvProgramsViewStateFactory implements Provider<LiveProgramsStateConverter> {
  private final LiveTvModule module;

  public LiveTvModule_ProvidesLiveTvProgramsViewStateFactory(LiveTvModule module) {
    this.module = module;
  }

  public static LiveTvModule_ProvidesLiveTvProgramsViewStateFactory create(LiveTvModule module) {
    return new LiveTvModule_ProvidesLiveTvProgramsViewStateFactory(module);
  }

  public static LiveProgramsStateConverter providesLiveTvProgramsViewState(
      LiveTvModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLiveTvProgramsViewState());
  }

  @Override
  public LiveProgramsStateConverter get() {
    return providesLiveTvProgramsViewState(module);
  }
}
