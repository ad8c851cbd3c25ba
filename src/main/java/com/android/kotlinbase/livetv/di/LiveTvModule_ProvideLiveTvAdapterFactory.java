/*
 * Supplies a LiveTvAdapter by calling provideLiveTvAdapter on the stored LiveTvModule, which takes
 * no other inputs. Each get() calls the module again, and a null result is turned into an
 * exception through Dagger's Preconditions.
 */
package com.android.kotlinbase.livetv.di;

import javax.inject.Provider;

import com.android.kotlinbase.livetv.data.LiveTvAdapter;

import dagger.internal.Preconditions;

public final class LiveTvModule_ProvideLiveTvAdapterFactory implements Provider<LiveTvAdapter> {
  private final LiveTvModule module;

  public LiveTvModule_ProvideLiveTvAdapterFactory(LiveTvModule module) {
    this.module = module;
  }

  public static LiveTvModule_ProvideLiveTvAdapterFactory create(LiveTvModule module) {
    return new LiveTvModule_ProvideLiveTvAdapterFactory(module);
  }

  public static LiveTvAdapter provideLiveTvAdapter(LiveTvModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLiveTvAdapter());
  }

  @Override
  public LiveTvAdapter get() {
    return provideLiveTvAdapter(module);
  }
}
