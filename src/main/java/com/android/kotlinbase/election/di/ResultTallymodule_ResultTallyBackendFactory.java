/*
 * Supplies a ResultTallyBackend by passing a Retrofit.Builder and a BaseUrlHelper to
 * ResultTallymodule.resultTallyBackend. Both are fetched from providers on each get(). The fetcher
 * factory takes a ResultTallyBackend as its input, so objects built here flow on toward the
 * fetcher and the repository.
 */
package com.android.kotlinbase.election.di;

import javax.inject.Provider;

import com.android.kotlinbase.common.BaseUrlHelper;
import com.android.kotlinbase.election.api.ResultTallyBackend;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class ResultTallymodule_ResultTallyBackendFactory implements Provider<ResultTallyBackend> {
  private final ResultTallymodule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<BaseUrlHelper> baseUrlHelperProvider;

  public ResultTallymodule_ResultTallyBackendFactory(ResultTallymodule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<BaseUrlHelper> baseUrlHelperProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.baseUrlHelperProvider = baseUrlHelperProvider;
  }

  @Override
  public ResultTallyBackend get() {
    // The builder is requested before the helper, and both reach the module together, so the
    // module alone decides how the base URL is applied to the builder.
    return resultTallyBackend(module, retrofitProvider.get(), baseUrlHelperProvider.get());
  }

  public static ResultTallymodule_ResultTallyBackendFactory create(ResultTallymodule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<BaseUrlHelper> baseUrlHelperProvider) {
    return new ResultTallymodule_ResultTallyBackendFactory(module, retrofitProvider, baseUrlHelperProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here, before the backend reaches any
   * fetcher.
   */
  public static ResultTallyBackend resultTallyBackend(ResultTallymodule instance, Retrofit.Builder retrofit,
      BaseUrlHelper baseUrlHelper) {
    return Preconditions.checkNotNullFromProvides(instance.resultTallyBackend(retrofit, baseUrlHelper));
  }
}
