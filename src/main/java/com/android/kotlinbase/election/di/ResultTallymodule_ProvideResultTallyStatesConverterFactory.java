/*
 * Supplies the ResultTallyStatesConverter returned by
 * ResultTallymodule.provideResultTallyStatesConverter, one of the four converters the repository
 * factory takes. Nothing is cached: each get() reaches back into the module, which receives no
 * arguments from this class.
 */
package com.android.kotlinbase.election.di;

import javax.inject.Provider;

import com.android.kotlinbase.election.api.converter.ResultTallyStatesConverter;

import dagger.internal.Preconditions;

public final class ResultTallymodule_ProvideResultTallyStatesConverterFactory implements Provider<ResultTallyStatesConverter> {
  private final ResultTallymodule module;

  public ResultTallymodule_ProvideResultTallyStatesConverterFactory(ResultTallymodule module) {
    this.module = module;
  }

  @Override
  public ResultTallyStatesConverter get() {
    return provideResultTallyStatesConverter(module);
  }

  public static ResultTallymodule_ProvideResultTallyStatesConverterFactory create(
      ResultTallymodule module) {
    return new ResultTallymodule_ProvideResultTallyStatesConverterFactory(module);
  }

  /**
   * NullPointerException is thrown if the module returns null.
   */
  public static ResultTallyStatesConverter provideResultTallyStatesConverter(
      ResultTallymodule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResultTallyStatesConverter());
  }
}
