/*
 * Hands out the BigFightConverter that ResultTallymodule.provideBigFightConverter returns. The
 * module method takes no arguments, so the module reference is the only state. get() calls it anew
 * each time and caches nothing.
 */
package com.android.kotlinbase.election.di;

import javax.inject.Provider;

import com.android.kotlinbase.election.api.converter.BigFightConverter;

import dagger.internal.Preconditions;

public final class ResultTallymodule_ProvideBigFightConverterFactory implements Provider<BigFightConverter> {
  private final ResultTallymodule module;

  public ResultTallymodule_ProvideBigFightConverterFactory(ResultTallymodule module) {
    this.module = module;
  }

  @Override
  public BigFightConverter get() {
    return provideBigFightConverter(module);
  }

  public static ResultTallymodule_ProvideBigFightConverterFactory create(ResultTallymodule module) {
    return new ResultTallymodule_ProvideBigFightConverterFactory(module);
  }

  /**
   * Fails fast with NullPointerException if the module returns null.
   */
  public static BigFightConverter provideBigFightConverter(ResultTallymodule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBigFightConverter());
  }
}
