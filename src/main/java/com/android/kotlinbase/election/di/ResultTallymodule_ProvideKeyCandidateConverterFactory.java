/*
 * Supplies a KeyCandidateConverter by calling ResultTallymodule.provideKeyCandidateConverter,
 * which takes no inputs. No result is kept here: each get() invokes the module method again, so
 * any sharing must come from the module itself or from a scoping wrapper around this provider.
 */
package com.android.kotlinbase.election.di;

import javax.inject.Provider;

import com.android.kotlinbase.election.api.converter.KeyCandidateConverter;

import dagger.internal.Preconditions;

public final class ResultTallymodule_ProvideKeyCandidateConverterFactory implements Provider<KeyCandidateConverter> {
  private final ResultTallymodule module;

  public ResultTallymodule_ProvideKeyCandidateConverterFactory(ResultTallymodule module) {
    this.module = module;
  }

  @Override
  public KeyCandidateConverter get() {
    return provideKeyCandidateConverter(module);
  }

  public static ResultTallymodule_ProvideKeyCandidateConverterFactory create(
      ResultTallymodule module) {
    return new ResultTallymodule_ProvideKeyCandidateConverterFactory(module);
  }

  /**
   * A null return from the module is turned into a NullPointerException at this point.
   */
  public static KeyCandidateConverter provideKeyCandidateConverter(ResultTallymodule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideKeyCandidateConverter());
  }
}
