/*
 * Supplies a LiveTvViewStateConverter from LiveTvModule.providesLiveTvViewStateConverter, which
 * needs no other inputs. Every get() calls the module again, and a null result raises an exception
 * through Dagger's Preconditions, so callers only ever receive a non-null converter.
 */
package com.android.kotlinbase.livetv.di;

import javax.inject.Provider;

import com.android.kotlinbase.livetv.api.converter.LiveTvViewStateConverter;

import dagger.internal.Preconditions;

public final class LiveTvModule_ProvidesLiveTvViewStateConverterFactory implements Provider<LiveTvViewStateConverter> {
  private final LiveTvModule module;

  public LiveTvModule_ProvidesLiveTvViewStateConverterFactory(LiveTvModule module) {
    this.module = module;
  }

  public static LiveTvModule_ProvidesLiveTvViewStateConverterFactory create(LiveTvModule module) {
    return new LiveTvModule_ProvidesLiveTvViewStateConverterFactory(module);
  }

  public static LiveTvViewStateConverter providesLiveTvViewStateConverter(LiveTvModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLiveTvViewStateConverter());
  }

  @Override
  public LiveTvViewStateConverter get() {
    return providesLiveTvViewStateConverter(module);
  }
}
