/*
 * Builds the ScoreCardBackend from a Retrofit.Builder, a BaseUrlHelper and a
 * NetworkConnectionInterceptor by calling ScorecardListModule.scorecardListBackend. The four
 * fields are set once in the constructor and never reassigned. Each get() asks all three providers
 * for values and passes them, with the module, to the static scorecardListBackend. Its output type
 * is the one the fetcher factory in this package takes through a Provider<ScoreCardBackend>.
 */
package com.android.kotlinbase.scorecard.di;

import javax.inject.Provider;

import com.android.kotlinbase.common.BaseUrlHelper;
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;
import com.android.kotlinbase.scorecard.api.ScoreCardBackend;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class ScorecardListModule_ScorecardListBackendFactory implements Provider<ScoreCardBackend> {
  private final ScorecardListModule module;

  /**
   * Supplies a Retrofit.Builder rather than a built Retrofit, and the module receives that
   * builder.
   */
  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<BaseUrlHelper> baseUrlHelperProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public ScorecardListModule_ScorecardListBackendFactory(ScorecardListModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.baseUrlHelperProvider = baseUrlHelperProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public ScoreCardBackend get() {
    // Providers are called in the order builder, URL helper, interceptor, and an exception from
    // any of them ends the call before the module method runs.
    return scorecardListBackend(module, retrofitProvider.get(), baseUrlHelperProvider.get(), networkConnectionInterceptorProvider.get());
  }

  /**
   * Same effect as the constructor: the module and providers are stored as given, with no checks.
   */
  public static ScorecardListModule_ScorecardListBackendFactory create(ScorecardListModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<BaseUrlHelper> baseUrlHelperProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new ScorecardListModule_ScorecardListBackendFactory(module, retrofitProvider, baseUrlHelperProvider, networkConnectionInterceptorProvider);
  }

  /**
   * Static form for callers that already hold all three dependencies. Its result passes through
   * Preconditions.checkNotNull.
   */
  public static ScoreCardBackend scorecardListBackend(ScorecardListModule instance,
      Retrofit.Builder retrofit, BaseUrlHelper baseUrlHelper,
      NetworkConnectionInterceptor networkConnectionInterceptor) {
    return Preconditions.checkNotNull(instance.scorecardListBackend(retrofit, baseUrlHelper, networkConnectionInterceptor));
  }
}
