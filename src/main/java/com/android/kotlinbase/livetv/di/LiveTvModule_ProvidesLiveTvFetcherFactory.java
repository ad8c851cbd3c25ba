/*
 * Supplies a LiveTvApiFetcherI that LiveTvModule.providesLiveTvFetcher builds from a LiveTvBackend
 * and a LiveTvbackendBase. get() reads both providers on every call, the LiveTvBackend first, and
 * passes them with the stored module to the static providesLiveTvFetcher, which rejects a null
 * result.
 */
package com.android.kotlinbase.livetv.di;

import javax.inject.Provider;

import com.android.kotlinbase.livetv.api.LiveTvBackend;
import com.android.kotlinbase.livetv.api.LiveTvbackendBase;
import com.android.kotlinbase.livetv.api.repository.LiveTvApiFetcherI;

import dagger.internal.Preconditions;

public final class LiveTvModule_ProvidesLiveTvFetcherFactory implements Provider<LiveTvApiFetcherI> {
  private final LiveTvModule module;

  private final Provider<LiveTvBackend> liveTvBackendProvider;

  private final Provider<LiveTvbackendBase> liveTvbackendBaseProvider;

  public LiveTvModule_ProvidesLiveTvFetcherFactory(LiveTvModule module,
      Provider<LiveTvBackend> liveTvBackendProvider,
      Provider<LiveTvbackendBase> liveTvbackendBaseProvider) {
    this.module = module;
    this.liveTvBackendProvider = liveTvBackendProvider;
    this.liveTvbackendBaseProvider = liveTvbackendBaseProvider;
  }

  public static LiveTvModule_ProvidesLiveTvFetcherFactory create(LiveTvModule module,
      Provider<LiveTvBackend> liveTvBackendProvider,
      Provider<LiveTvbackendBase> liveTvbackendBaseProvider) {
    return new LiveTvModule_ProvidesLiveTvFetcherFactory(module, liveTvBackendProvider, liveTvbackendBaseProvider);
  }

  public static LiveTvApiFetcherI providesLiveTvFetcher(LiveTvModule instance,
      LiveTvBackend liveTvBackend, LiveTvbackendBase liveTvbackendBase) {
    // A null fetcher from the module causes a NullPointerException here rather than reaching the
    // repository that consumes it.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveTvFetcher(liveTvBackend, liveTvbackendBase));
  }

  @Override
  public LiveTvApiFetcherI get() {
    // Both backends are resolved again on each call, so the fetcher is built from whatever the
    // backend providers return at that time.
    return providesLiveTvFetcher(module, liveTvBackendProvider.get(), liveTvbackendBaseProvider.get());
  }
}
