/*
 * Supplies the PodcasterViewStateConverter from the module's providesPodcasterViewStateConverter,
 * which takes no arguments, so the stored module is the only state.
 */
package com.android.kotlinbase.podcast.podcasterpage.di;

import javax.inject.Provider;

import com.android.kotlinbase.podcast.podcasterpage.api.convertor.PodcasterViewStateConverter;

import dagger.internal.Preconditions;

public final class PodcasterModule_ProvidesPodcasterViewStateConverterFactory implements Provider<PodcasterViewStateConverter> {
  private final PodcasterModule module;

  public PodcasterModule_ProvidesPodcasterViewStateConverterFactory(PodcasterModule module) {
    this.module = module;
  }

  @Override
  public PodcasterViewStateConverter get() {
    // The module is called afresh on every get; this class caches nothing.
    return providesPodcasterViewStateConverter(module);
  }

  public static PodcasterModule_ProvidesPodcasterViewStateConverterFactory create(PodcasterModule module) {
    return new PodcasterModule_ProvidesPodcasterViewStateConverterFactory(module);
  }

  public static PodcasterViewStateConverter providesPodcasterViewStateConverter(PodcasterModule module) {
    // A null converter raises a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(module.providesPodcasterViewStateConverter());
  }
}
