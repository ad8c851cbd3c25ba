/*
 * Supplies the ResultTallyConverter made by ResultTallymodule.provideResultTallyConverter. The
 * module reference is the only state, and every get() delegates to the module again instead of
 * keeping the first result.
 */
package com.android.kotlinbase.election.di;

import javax.inject.Provider;

import com.android.kotlinbase.election.api.converter.ResultTallyConverter;

import dagger.internal.Preconditions;

public final class ResultTallymodule_ProvideResultTallyConverterFactory implements Provider<ResultTallyConverter> {
  private final ResultTallymodule module;

  public ResultTallymodule_ProvideResultTallyConverterFactory(ResultTallymodule module) {
    this.module = module;
  }

  @Override
  public ResultTallyConverter get() {
    return provideResultTallyConverter(module);
  }

  public static ResultTallymodule_ProvideResultTallyConverterFactory create(
      ResultTallymodule module) {
    return new ResultTallymodule_ProvideResultTallyConverterFactory(module);
  }

  /**
   * Throws NullPointerException when the module method yields null.
   */
  public static ResultTallyConverter provideResultTallyConverter(ResultTallymodule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResultTallyConverter());
  }
}
